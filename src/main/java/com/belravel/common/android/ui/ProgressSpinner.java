package com.belravel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** A spinner that shows while it is animating and hides when stopped. */
public class ProgressSpinner extends ProgressBar {

    public ProgressSpinner(Context context) {
        super(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        setIndeterminate(true);
        setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        setVisibility(View.GONE);
    }
}
