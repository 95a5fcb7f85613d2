package com.belravel.common.android.radio;

import java.util.ArrayList;
import java.util.List;

/** Which radio stream plays (if any), and the radio buttons that follow it. */
public class RadioService {
    public static boolean RUNNING = false;
    public static String streamId = "";
    private static final List<RadioButtonListener> LISTENERS = new ArrayList<>();

    public static synchronized void addRadioListener(RadioButtonListener listener) {
        LISTENERS.add(listener);
    }

    public static synchronized void clearRadioListeners() {
        LISTENERS.clear();
    }

    /** Records that the stream plays (or, with null, that the radio stopped) and tells the buttons. */
    public static synchronized void setPlaying(Stream stream) {
        RUNNING = stream != null;
        streamId = stream == null ? "" : stream.id;
        for (RadioButtonListener listener : new ArrayList<>(LISTENERS)) {
            listener.onStreamChanged(streamId);
        }
    }
}
