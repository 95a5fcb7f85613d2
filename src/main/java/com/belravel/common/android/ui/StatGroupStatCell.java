/*
 * Lays out a horizontal row: a centred number in a fixed 40-dp column, then a name that fills the
 * remaining width. The list fills the public views itself.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A list cell for one player of a stats group: number and name. */
public class StatGroupStatCell extends LinearLayout {
    public final LinearLayout row_view;
    public final TextView number;
    public final TextView name;

    public StatGroupStatCell(Context context) {
        super(context);
        // row_view is simply the cell itself.
        row_view = this;
        number = new TextView(context);
        number.setGravity(Gravity.CENTER);
        name = new TextView(context);
        addView(number, new LayoutParams(UiUtils.pixelsFromDips(40, context), LayoutParams.WRAP_CONTENT));
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
