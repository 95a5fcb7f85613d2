/*
 * Session identity that, besides the package, pid and uid kept by SessionInfo, builds the platform
 * RemoteUserInfo from the same values.
 */
package app.session;

import android.media.MediaSessionManager;

public final class RemoteUser extends SessionInfo {
	public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

	public RemoteUser(String packageName, int pid, int uid) {
		super(packageName, pid, uid);
		this.remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
	}
}
