package layouts;

import xyz.bellalor.baer.R;

/** Layouts of the bardeen core module. */
public abstract class BardeenLayouts {
    public static final int fragment_bardeen_search = R.layout.fragment_bardeen_search;
    public static final int fragment_bardeen_webview = R.layout.fragment_bardeen_webview;
}
