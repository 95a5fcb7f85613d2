/*
 * Bridges a volume control to the platform VolumeProvider. The provider is created on the first
 * getVolumeProvider call and forwards adjust and set requests to the abstract onAdjustVolume2 and
 * onSetVolumeTo2 hooks. The constructor values seed the provider at that moment. setCurrentVolume
 * stores a new level and pushes it to the provider. Writing currentVolume directly does not reach
 * a provider that already exists.
 */
package app.session;

import android.media.VolumeProvider;
import android.os.Build;

public abstract class VolumeController {

	public final int volumeControl;
	public final int maxVolume;

	public VolumeCallback callback;

	public int currentVolume;
	public final String controlId;

	public VolumeController(int volumeControl, int maxVolume, int currentVolume, String controlId) {
		this.volumeControl = volumeControl;
		this.maxVolume = maxVolume;
		this.currentVolume = currentVolume;
		this.controlId = controlId;
	}

	public VolumeProvider volumeProvider;

	public abstract static class VolumeCallback {
		public abstract void onVolumeChanged(VolumeController volumeController);
	}

	public Object getVolumeProvider() {
		if (volumeProvider == null) {
			// The constructor that takes a control id exists only from API level 30; older devices
			// use the three-argument form, so controlId is not passed on there.
			if (Build.VERSION.SDK_INT >= 30) {
				volumeProvider = new VolumeProvider(volumeControl, maxVolume, currentVolume, controlId) {
					@Override
					public void onAdjustVolume(int direction) {
						VolumeController.this.onAdjustVolume2(direction);
					}

					@Override
					public void onSetVolumeTo(int volume) {
						VolumeController.this.onSetVolumeTo2(volume);
					}
				};
			} else {
				volumeProvider = new VolumeProvider(volumeControl, maxVolume, currentVolume) {
					@Override
					public void onAdjustVolume(int direction) {
						VolumeController.this.onAdjustVolume2(direction);
					}

					@Override
					public void onSetVolumeTo(int volume) {
						VolumeController.this.onSetVolumeTo2(volume);
					}
				};
			}
		}
		return volumeProvider;
	}

	public abstract void onAdjustVolume2(int direction);

	public abstract void onSetVolumeTo2(int volume);

	public final void setCurrentVolume(int currentVolume) {
		this.currentVolume = currentVolume;
		// Goes through getVolumeProvider rather than the field, so the provider is created if it
		// was never requested before.
		VolumeHelper.applyCurrentVolume((VolumeProvider)this.getVolumeProvider(), currentVolume);
	}

	public abstract static class VolumeHelper {
		public static void applyCurrentVolume(VolumeProvider volumeProvider, int currentVolume) {
			volumeProvider.setCurrentVolume(currentVolume);
		}
	}
}
