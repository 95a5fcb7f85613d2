/*
 * Adapts MediaRow entries for a list: each row becomes a TextView showing its item's title. Rows
 * without an item, such as headers, ads and the empty placeholder, show blank text and cannot be
 * selected.
 */
package com.belravel.nba.mobile.media.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belravel.common.android.ui.ArrayListAdapter;

import java.util.ArrayList;

/**
 * The plain media list of the apps without cards: each row shows its item's title.
 */
public class MediaListAdapter extends ArrayListAdapter<MediaRow> {

    public MediaListAdapter(Context context, ArrayList<MediaRow> rows) {
        super(context, rows);
    }

    @Override
    protected View getView(View convertView, MediaRow row, int position) {
        // A recycled view is reused only if it is a TextView; anything else is replaced.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(row.item != null ? row.item.title : "");
        return view;
    }

    @Override
    public boolean isEnabled(MediaRow row) {
        return row.item != null;
    }
}
