package Q4;

import xyz.bellalor.baer.R;

/** Layouts of the bardeen today module. */
public abstract class LayoutIds {
    public static final int fragmentBardeenToday = R.layout.fragment_bardeen_today;
}
