/*
 * A custom view that shows one box-score stat as a label with home and away values, each beside a
 * coloured bar sized against the stat's maximum. Callers hand it a BoxScoreStat and a Type through
 * setValue, and colours through setColors. Each of those setters stores its arguments and calls
 * populate, which inflates the row layout, binds its child views, computes bar weights and applies
 * colours. Nothing is drawn until a stat has been supplied, and either setter may come first.
 */
package com.belravel.nba.mobile.gamestats.boxscore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.util.config.Config;

public class LinearGraphStatView extends FrameLayout {
	
	private Context context;
	private TextView label;
	private View home_group, away_group;
	private TextView home_value, away_value;
	private ImageView home_bar, home_bar_trans;
	private ImageView away_bar, away_bar_trans;
	private View graph_divider;
	public static enum Type{HEADLINE, BOX_SCORE};
	/**
	 * The stat being drawn; while it is null, populate does nothing, so a setColors call made
	 * before setValue only records the colours.
	 */
	private BoxScoreStat value;
	private float weight_home, weight_home_trans;
	private float weight_away, weight_away_trans;
	private float weight_home_group, weight_away_group;
	/**
	 * Colours are applied on every populate, so they stay 0 (fully transparent) until setColors
	 * runs.
	 */
	private int awayColor, homeColor;
	/**
	 * Must be set before populate passes the null-value check, because the switch in getStatLayout
	 * and the bar-height choice both read it.
	 */
	private Type type;
	
	/**
	 * The shorter constructors chain down to the three-argument one, so init runs once whichever
	 * is used.
	 */
	public LinearGraphStatView(Context context) {
		this(context, null);
	}
 
	public LinearGraphStatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
 
    public LinearGraphStatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        
    }
    
    private void init(Context context){
    	this.context = context;
    }
    
    /**
     * HEADLINE falls through to the default branch, so both types currently inflate the same row
     * layout.
     */
    private int getStatLayout(Type type){
    	switch(type){
    	case BOX_SCORE:
    	default:
    			return R.layout.box_linear_graph_stat_view;
    	}
    }
    
    private void populate(){
    	
    	if(value == null) {
    		return;
    	}
    	
    	// Inflated with a null root, then attached below through super.addView.
    	View v = inflate(this.context, getStatLayout(this.type), null);
    	
    	super.addView(v);
    	
    	this.label = (TextView) v.findViewById(R.id.linear_graph_stat_label); // SETUP LABELS
    	label.setText(this.value.name);
    	
    	// For these three app configs, the home fields are bound to the views with away IDs and
    	// the reverse, which swaps the sides on screen. Accessibility descriptions for the bars
    	// are set only in this branch.
    	if (Config.isNRLApp() || Config.isNBLApp() || Config.isNetballApp()) {
	    	home_group = v.findViewById(R.id.linear_graph_away); // GET GROUP OF AWAY FOR LEFT HAND SIDE
	    	away_group = v.findViewById(R.id.linear_graph_home); // GET GROUP OF HOME FOR RIGHT HAND SIDE
	    	
	    	home_value = (TextView) v.findViewById(R.id.linear_graph_bar_away_value_label); // SETUP VALUE LABEL FOR AWAY
	    	away_value = (TextView) v.findViewById(R.id.linear_graph_bar_home_value_label); // SETUP VALUE LABEL FOR HOME
	    	
	    	home_bar = (ImageView) v.findViewById(R.id.linear_graph_bar_away); // TEMPORARY BAR FOR AWAY
	    	home_bar_trans = (ImageView) v.findViewById(R.id.linear_graph_bar_away_trans); // TRANSPARENT BAR FOR AWAY
	    	home_bar.setContentDescription(getContext().getString(R.string.acc_box_stat_graph_away_value_bar));
	    	home_bar_trans.setContentDescription(getContext().getString(R.string.acc_box_stat_graph_away_value_bar));
	    	
	    	away_bar = (ImageView) v.findViewById(R.id.linear_graph_bar_home); // TEMPORARY BAR FOR HOME
	    	away_bar_trans = (ImageView) v.findViewById(R.id.linear_graph_bar_home_trans); // TRANSPARENT BAR FOR HOME
	    	away_bar.setContentDescription(context.getString(R.string.acc_box_stat_graph_home_value_bar));
	    	away_bar_trans.setContentDescription(context.getString(R.string.acc_box_stat_graph_home_value_bar));
    	}
    	else {
    		home_group = v.findViewById(R.id.linear_graph_home); // GET GROUP OF HOME FOR LEFT HAND SIDE
    		away_group = v.findViewById(R.id.linear_graph_away); // GET GROUP OF AWAY FOR RIGHT HAND SIDE
    	
	    	home_value = (TextView) v.findViewById(R.id.linear_graph_bar_home_value_label); // SETUP VALUE LABEL FOR HOME
	    	away_value = (TextView) v.findViewById(R.id.linear_graph_bar_away_value_label); // SETUP VALUE LABEL FOR AWAY
	    	
	    	home_bar = (ImageView) v.findViewById(R.id.linear_graph_bar_home); // TEMPORARY BAR FOR HOME
	    	home_bar_trans = (ImageView) v.findViewById(R.id.linear_graph_bar_home_trans); // TRANSPARENT BAR FOR HOME
	    	
	    	away_bar = (ImageView) v.findViewById(R.id.linear_graph_bar_away); // TEMPORARY BAR FOR AWAY
	    	away_bar_trans = (ImageView) v.findViewById(R.id.linear_graph_bar_away_trans); // TRANSPARENT BAR FOR AWAY
    	}
    	// CALCULATE BAR WEIGHTS
    	this.weight_home = value.getHomeValueAsFloat();
    	// Each solid bar gets the team's value as its weight and its transparent partner gets max
    	// minus that value, so the pair sums to max. For example, with max 100 and home 40, the
    	// weights are 40 and 60, and the solid bar fills 40 percent of the space they share.
    	this.weight_home_trans = value.max - this.weight_home;
    	this.weight_away = value.getAwayValueAsFloat();
    	this.weight_away_trans = value.max - this.weight_away;
    	
    	// SET VALUES
    	this.home_value.setText(this.value.home);
    	// The labels show the raw home and away fields, not the float values used for the weights.
    	this.away_value.setText(this.value.away);
    	
    	// Fixed bar height used for box score rows
    	int viewWidth = (int) v.getContext().getResources()
				.getDimension(R.dimen.box_score_graph_bar_width);
    	
    	// SET LAYOUT PARAMETERS AKA WEIGHT FOR BARS
    	LinearLayout.LayoutParams awayParams = new LinearLayout.LayoutParams(0,
				this.type == Type.BOX_SCORE ? (int) viewWidth : ViewGroup.LayoutParams.WRAP_CONTENT, this.weight_away);

    	// Zero width plus a weight lets the parent LinearLayout share the width by weight. Only
    	// BOX_SCORE bars get the fixed dimension as their height, while other types wrap their
    	// content.
    	awayParams.gravity = Gravity.CENTER_VERTICAL;
    	this.away_bar.setLayoutParams(awayParams);


    	LinearLayout.LayoutParams homeParams = new LinearLayout.LayoutParams(0,
				this.type ==  Type.BOX_SCORE ? (int) viewWidth : ViewGroup.LayoutParams.WRAP_CONTENT, this.weight_home);
    	homeParams.gravity = Gravity.CENTER_VERTICAL;
    	this.home_bar.setLayoutParams(homeParams);
    	
    	// Transparent fillers always wrap their content height and keep their default background.
    	LinearLayout.LayoutParams awayParamsTrans = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, this.weight_away_trans);
    	awayParamsTrans.gravity = Gravity.CENTER_VERTICAL;
    	this.away_bar_trans.setLayoutParams(awayParamsTrans);
    	
    	LinearLayout.LayoutParams homeParamsTrans = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, this.weight_home_trans);
    	homeParamsTrans.gravity = Gravity.CENTER_VERTICAL;
    	this.home_bar_trans.setLayoutParams(homeParamsTrans);
    	
    	// SET BAR COLORS
    	
    	
    	this.home_bar.setBackgroundColor(this.homeColor);
    	
    	// Only the solid bars are coloured; the transparent bars just take up the remaining share
    	// of the width.
    	this.away_bar.setBackgroundColor(this.awayColor);
    	
    	// Requests a redraw so the new weights and colours take effect.
    	super.invalidate();
    }

    /**
     * Stores both colours and re-runs populate, so the colours show at once if a stat is already
     * set.
     */
    public void setColors(int awayColor, int homeColor){
    	this.awayColor = awayColor;
    	this.homeColor = homeColor;
    	populate();
    }
    
    /**
     * Setting a new stat re-runs the whole populate pass with the given type.
     */
    public void setValue(BoxScoreStat value, Type type) {
    	this.value = value;
    	this.type = type;
    	populate();
    }

}
