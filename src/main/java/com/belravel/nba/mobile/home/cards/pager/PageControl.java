/*
 * Draws a page indicator as a horizontal row of round dots. setNumberOfDots rebuilds the dot
 * views, and setSelected and setHeadlineTheme recolour them through updateDots. The selected index
 * and the colours are kept between calls, so setting the count after the page keeps the highlight.
 */
package com.belravel.nba.mobile.home.cards.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one per page, with the current page's dot filled. */
public class PageControl extends LinearLayout {
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;
    private int selected;

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Light dots, for the dark headline background. */
    public void setHeadlineTheme() {
        selectedColor = Color.WHITE;
        unselectedColor = Color.GRAY;
        updateDots();
    }

    public void setNumberOfDots(int count) {
        removeAllViews();
        // Dots are 8dp square; at density 2, for example, each is 16 pixels with 8-pixel margins
        // on both sides.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDots();
    }

    /**
     * An index outside the range of dots leaves every dot unselected.
     */
    public void setSelected(int page) {
        selected = page;
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? selectedColor : unselectedColor);
            getChildAt(i).setBackground(dot);
        }
    }
}
