// Stand-in for the Brightcove player SDK (served by no registry we reach): the control bar's seek bar.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class BrightcoveSeekBar extends AppCompatSeekBar {
    private float markerWidth;

    public BrightcoveSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarkerWidth(float markerWidth) {
        this.markerWidth = markerWidth;
    }

    public float getMarkerWidth() {
        return markerWidth;
    }
}
