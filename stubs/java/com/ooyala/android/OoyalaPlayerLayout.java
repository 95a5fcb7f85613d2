// Stand-in for the Ooyala player SDK (served by no registry we reach): the view the player draws into (here it draws nothing).
package com.ooyala.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OoyalaPlayerLayout extends FrameLayout {
    public OoyalaPlayerLayout(Context context) {
        super(context);
    }

    public OoyalaPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
