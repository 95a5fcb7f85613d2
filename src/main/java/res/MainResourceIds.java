package res;

import xyz.bellalor.baer.R;

/** Layouts of the fourier module. */
public abstract class MainResourceIds {
    public static final int activityMain = R.layout.activity_main;
}
