/*
 * Identifies a media session caller by package name, pid and uid, with an equality that still
 * matches when a pid is unknown.
 */
package app.session;

import android.text.TextUtils;

public abstract class SessionInfo implements SessionIdentity {
	public String packageName;
	public int pid;
	public int uid;

	public SessionInfo(String packageName, int pid, int uid) {
		this.packageName = packageName;
		this.pid = pid;
		this.uid = uid;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SessionInfo)) {
			return false;
		} else {
			SessionInfo otherInfo = (SessionInfo)other;
			// the pid is only compared when both sides know it
			if (this.pid >= 0 && otherInfo.pid >= 0) {
				// For example, pid -1 against pid 1234 with the same package and uid counts as
				// equal.
				return TextUtils.equals(this.packageName, otherInfo.packageName) && this.pid == otherInfo.pid && this.uid == otherInfo.uid;
			} else {
				return TextUtils.equals(this.packageName, otherInfo.packageName) && this.uid == otherInfo.uid;
			}
		}
	}

	@Override
	public int hashCode() {
		// Only packageName and uid feed the hash. Those are the fields equals always compares, so
		// objects equal with or without pid share a hash.
		return E1.d_2.b(this.packageName, this.uid);
	}
}
