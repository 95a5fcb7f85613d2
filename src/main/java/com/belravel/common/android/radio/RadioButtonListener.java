package com.belravel.common.android.radio;

/** A radio button that follows which stream is playing. */
public interface RadioButtonListener {
    void onStreamChanged(String playingStreamId);
}
