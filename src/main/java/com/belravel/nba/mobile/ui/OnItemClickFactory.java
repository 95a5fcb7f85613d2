package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.widget.AdapterView;

/** Makes the item click listener of a list screen for the screen's context. */
public interface OnItemClickFactory {
    AdapterView.OnItemClickListener createOnClickListener(Context context);
}
