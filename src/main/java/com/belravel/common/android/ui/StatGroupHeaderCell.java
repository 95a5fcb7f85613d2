package com.belravel.common.android.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A list cell heading a stats group; a tap tells the listener which group (object) it heads. */
public class StatGroupHeaderCell extends LinearLayout implements View.OnClickListener {

    /** Told when a header is tapped. */
    public interface StatsGroupHeaderCellListener {
        void onHeaderClicked(Object object);
    }

    public final TextView header;
    public StatsGroupHeaderCellListener listener;
    public Object object;

    public StatGroupHeaderCell(Context context) {
        super(context);
        header = new TextView(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onHeaderClicked(object);
        }
    }
}
