package com.belravel.common.android.ui.tablet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of a stats group view; its tag holds the row it shows. */
public class StatsGroupStatRow extends LinearLayout {
    /** Which columns lead the row. */
    public enum StatType { NUMBER_POS, AFL_NUMBER_POS, SEASON }

    public StatsGroupStatRow(Context context) {
        super(context);
    }

    public StatsGroupStatRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
