// Stand-in for the Brightcove player SDK (served by no registry we reach): base activity of a player screen
// that holds the video view the subclass finds in its layout.
package com.brightcove.player.appcompat;

import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerActivity extends AppCompatActivity {
    public static final String TAG = "BrightcovePlayerActivity";
    protected BaseVideoView baseVideoView;

    public BaseVideoView getBaseVideoView() {
        return baseVideoView;
    }

    @Override
    protected void onDestroy() {
        if (baseVideoView != null) baseVideoView.stopPlayback();
        super.onDestroy();
    }
}
