package com.belravel.nba.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.nba.mobile.home.data.HeadlineItem;

import java.util.List;

/** The draft page of the home headline: a row per pick, the team and the player picked. */
public class DraftHeadlineView extends LinearLayout {

    public DraftHeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void populate(List<HeadlineItem> picks) {
        removeAllViews();
        for (HeadlineItem pick : picks) {
            TextView row = new TextView(getContext());
            row.setText(pick.title + "  " + pick.subTitle);
            addView(row);
        }
    }
}
