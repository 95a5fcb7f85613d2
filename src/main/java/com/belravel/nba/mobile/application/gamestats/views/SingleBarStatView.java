/*
 * Draws one horizontal stat bar with a title and value text, sizing the bar to a share of its
 * parent's measured width. Construction inflates the layout and binds the four children before any
 * setter can run.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.ui.UiUtils;

/**
 * A view displaying a linear stat with title.
 */
public class SingleBarStatView extends LinearLayout {
    public static final String TAG = "SingleBarStatView";

    private static final int MIN_WIDTH_DP = 15;

    @BindView(R.id.bar_title)
    TextView barTitle;

    @BindView(R.id.bar)
    View bar;

    @BindView(R.id.bar_parent)
    RelativeLayout barParent;

    @BindView(R.id.bar_value)
    TextView barValue;

    public SingleBarStatView(Context context) {
        super(context);
        init();
    }

    public SingleBarStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleBarStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.single_stat_bar_view, this);
        ButterKnife.bind(this);
    }

    /**
     * measure(0, 0) passes unspecified specs, so the parent reports its natural width even before
     * layout. The bar gets that width times portion plus the pixel value UiUtils.pixelsFromDips
     * gives for MIN_WIDTH_DP, so a portion of zero still shows a stub. For example, a 300 px
     * parent, portion 0.5 and a 30 px minimum give 180 px.
     */
    public void setBar(float portion, String value) {
        barValue.setText(value);
        barParent.measure(0, 0);
        int width = Math.round(barParent.getMeasuredWidth() * portion +
                UiUtils.pixelsFromDips(MIN_WIDTH_DP, getContext()));
        ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
        layoutParams.width = width;
        bar.setLayoutParams(layoutParams);
        invalidate();
    }

    public void setTitle(String title) {
        this.barTitle.setText(title);
    }
}
