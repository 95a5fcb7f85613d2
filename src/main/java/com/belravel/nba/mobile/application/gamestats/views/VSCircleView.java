/*
 * Shows one stat as a half-circle arc split between two values, with each raw value printed in its
 * own label and a title label. The constructors inflate and bind, then set the arc's stroke width
 * from 8 through UiUtils.pixelsFromDips. After that, setColors, setValues and setTitle act on the
 * bound children.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.ui.Percent180ArcView;
import com.belravel.common.android.ui.UiUtils;

/**
 * A view displaying a percentage stat against a remainder
 */
public class VSCircleView extends LinearLayout {
    @BindView(R.id.vs_circle_left_value)
    TextView leftValue;

    @BindView(R.id.vs_circle_right_value)
    TextView rightValue;

    @BindView(R.id.dual_percent_left_arc_view)
    Percent180ArcView arc;

    @BindView(R.id.vs_circle_stat_label)
    TextView statName;

    public VSCircleView(Context context) {
        super(context);
        init();
    }

    public VSCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VSCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.vs_circle_view, this);
        ButterKnife.bind(this);
        arc.setStrokeWidth(UiUtils.pixelsFromDips(8, getContext()));
    }

    public void setColors(int fullArc, int emptyArc) {
        arc.setFullColor(fullArc);
        arc.setEmptyColor(emptyArc);
    }

    /**
     * The arc shows left's share of the total; for example, 30 and 10 give 30 / 40 = 0.75. Each
     * value is rounded and padded to two characters, so 7.4 shows as " 7". The log line includes
     * whatever title is set at that moment.
     */
    public void setValues(float left, float right) {
        Log.i("VSCircle", "left: " + left + " right: " + right + "title: " + statName.getText());
        arc.setPercentage(left / (left + right));
        leftValue.setText(String.format("%2d", Math.round(left)));
        rightValue.setText(String.format("%2d", Math.round(right)));
    }

    public void setTitle(String title) {
        statName.setText(title);
    }
}
