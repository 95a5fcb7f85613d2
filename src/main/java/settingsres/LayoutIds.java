package settingsres;

import xyz.bellalor.baer.R;

/** Layouts of the settings feature module. */
public abstract class LayoutIds {
    public static final int fragmentSettings = R.layout.fragment_settings;
}
