// Stand-in for the Brightcove player SDK (served by no registry we reach): keeps the registered player
// activity and tells its video view when picture-in-picture mode changes.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.content.res.Configuration;

import com.brightcove.player.view.BaseVideoView;

public class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();
    private Activity activity;
    private BaseVideoView videoView;

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public void unregisterActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.videoView = null;
        }
    }

    public void onUserLeaveHint() {
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (videoView != null) {
            videoView.getEventEmitter().emit(isInPictureInPictureMode
                    ? "didEnterPictureInPictureMode" : "didExitPictureInPictureMode");
        }
    }
}
