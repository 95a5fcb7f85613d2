/*
 * Narrows the ring of PercentArcView to its upper half. The arc starts at 9 o'clock (180 degrees,
 * measured clockwise from 3 o'clock) and sweeps 180 degrees over the top.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;

/** A half ring (the upper half) that shows a percentage. */
public class Percent180ArcView extends PercentArcView {

    public Percent180ArcView(Context context) {
        super(context);
    }

    public Percent180ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float startAngle() {
        return 180;
    }

    @Override
    protected float sweepAngle() {
        return 180;
    }
}
