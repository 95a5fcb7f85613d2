/*
 * Shows two percentage arcs side by side, each with an in-circle label, a subheading and an
 * optional description, under one stat title. Each constructor inflates the layout into this view
 * and binds the child fields, so every setter can be called right after construction. The setters
 * only forward values to the matching left and right children.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.ui.PercentArcView;
import com.belravel.common.android.ui.UiUtils;

public class DualPercentArcView extends LinearLayout {
    @BindView(R.id.dual_percent_left_arc_label)
    TextView leftArcLabel;

    @BindView(R.id.dual_percent_right_arc_label)
    TextView rightArcLabel;

    @BindView(R.id.dual_percent_left_arc_label_subheading)
    TextView leftarcLabelSubheading;

    @BindView(R.id.dual_percent_right_arc_label_subheading)
    TextView rightarcLabelSubheading;

    @BindView(R.id.dual_percent_left_arc_view)
    PercentArcView leftArc;

    @BindView(R.id.dual_percent_right_arc_view)
    PercentArcView rightArc;

    @BindView(R.id.dual_percent_arc_stat_label)
    TextView statName;

    @BindView(R.id.dual_percent_left_description)
    TextView leftDescription;

    @BindView(R.id.dual_percent_right_description)
    TextView rightDescription;


    public DualPercentArcView(Context context) {
        super(context);
        init();
    }

    public DualPercentArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DualPercentArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Binding has to follow inflation, since the fields are found among the freshly inflated
     * children. The stroke width is set here, so both arcs get the same value: 10 as converted by
     * UiUtils.pixelsFromDips.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.dual_percent_arc_view, this);
        ButterKnife.bind(this);
        leftArc.setStrokeWidth(UiUtils.pixelsFromDips(10, getContext()));
        rightArc.setStrokeWidth(UiUtils.pixelsFromDips(10, getContext()));
    }

    /**
     * The parameters run left full, right full, left empty, right empty, so both full colours come
     * before both empty ones.
     */
    public void setColors(int leftFullArc, int rightFullArc, int leftEmptyArc, int rightEmptyArc) {
        leftArc.setFullColor(leftFullArc);
        rightArc.setFullColor(rightFullArc);
        leftArc.setEmptyColor(leftEmptyArc);
        rightArc.setEmptyColor(rightEmptyArc);
    }

    public void setPercentages(float left, float right) {
        leftArc.setPercentage(left);
        rightArc.setPercentage(right);
    }

    public void setInCircleLabels(String left, String right) {
        leftArcLabel.setText(left);
        rightArcLabel.setText(right);
    }

    public void setInCircleLabelsSubheading(String left, String right) {
        leftarcLabelSubheading.setText(left);
        rightarcLabelSubheading.setText(right);
    }

    public void setTitle(String title) {
        statName.setText(title);
    }

    public void setRightDescription(String description) {
        setDescription(rightDescription, description);
    }

    /**
     * Serves either side despite its parameter name. A null or empty description hides the view
     * with GONE, so it takes no layout space. Any other text is set and the view is shown again,
     * which undoes an earlier hide.
     */
    public void setDescription(TextView rightDescription, String description) {
        if (TextUtils.isEmpty(description)) {
            rightDescription.setVisibility(GONE);
        } else {
            rightDescription.setText(description);
            rightDescription.setVisibility(VISIBLE);
        }
    }

    public void setLeftDescription(String description) {
        setDescription(leftDescription, description);
    }
}
