/*
 * Keeps one radio button's selected state and glow in step with what RadioService reports as
 * playing. onStreamChanged moves the work onto the UI thread before any view is touched;
 * updateRadioButtonState then selects the button, and pulses the glow, only when this listener's
 * stream is the one playing.
 */
package com.belravel.common.android.radio;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/** A radio button whose edge glows (pulsing) while its stream plays. */
public class EdgeGlowRadioButtonListener implements RadioButtonListener {
    private final Activity activity;
    private final View button;
    private final ImageView glow;
    private final Stream stream;

    public EdgeGlowRadioButtonListener(Activity activity, View button, ImageView glow, Stream stream) {
        this.activity = activity;
        this.button = button;
        this.glow = glow;
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }

    @Override
    public void onStreamChanged(final String playingStreamId) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateRadioButtonState(playingStreamId);
            }
        });
    }

    public void updateRadioButtonState(String playingStreamId) {
        // Playing needs both a running radio and a matching id. After setPlaying(null), RUNNING is
        // false and the id is empty, so this button deselects; a stream with a null id never shows
        // as playing.
        boolean playing = RadioService.RUNNING && stream.id != null && stream.id.equals(playingStreamId);
        button.setSelected(playing);
        if (glow == null) {
            return;
        }
        if (playing) {
            startRadioAnimation();
        } else {
            glow.clearAnimation();
            glow.setVisibility(View.INVISIBLE);
        }
    }

    public void startRadioAnimation() {
        if (glow == null) {
            return;
        }
        glow.setVisibility(View.VISIBLE);
        // Alpha goes from 0.2 to 1 over 800 ms and back again, without end, so one full pulse
        // takes 1.6 s; it runs until clearAnimation.
        AlphaAnimation pulse = new AlphaAnimation(0.2f, 1f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        glow.startAnimation(pulse);
    }
}
