// Stand-in for the Brightcove player SDK (served by no registry we reach): inflates the app's control-bar
// layout into the video view.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final View controlBar;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        controlBar = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        // Only inflates and attaches the bar; the SDK's controller also wires the bar's buttons
        // and seek bar to the player's events.
        videoView.addView(controlBar);
    }

    public View getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return find(controlBar);
    }

    private static BrightcoveSeekBar find(View view) {
        if (view instanceof BrightcoveSeekBar) return (BrightcoveSeekBar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BrightcoveSeekBar found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
