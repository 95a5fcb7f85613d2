/*
 * Shows a stat tile with a title and a value whose text color comes from a stored hex string.
 * settitlecolor must be called before setBlockValues, because setBlockValues reads that string to
 * color the value.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

public class BlockStatView extends LinearLayout {

	/**
	 * The two ids come from different R classes, butterknife.R for the title and the app's R for
	 * the value.
	 */
	@BindView(R.id.title) TextView titleTV;
	@BindView(au.com.netball.R.id.value) TextView valueTV;
	/**
	 * Hex color digits without the leading '#'. For example, "FF0000" becomes "#FF0000".
	 * Color.parseColor throws IllegalArgumentException for text it cannot parse, including "#null"
	 * when this was never set.
	 */
	String color;
	public BlockStatView(final Context context) {
		super(context);
		init();
	}

	/**
	 * This only stores the color. It takes effect at the next setBlockValues, where it colors the
	 * value text.
	 */
	public void settitlecolor(String color)
	{
		this.color = color;
	}
	/**
	 * Initializes the layout from the XML layout.
	 */
	private void init() {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(au.com.netball.R.layout.block_stat_view, this);
		ButterKnife.bind(this);
	}

	public void setBlockValues(final String title, final String value) {
		// The title is compared after trimming and without regard to case. Any other title is
		// shown exactly as passed.
		String updatedTitle = title;
		String infoString = "Nissan\nNet points";
		// Show the title on two lines if it is "Nissan net points"
		if (title.trim().equalsIgnoreCase("Nissan net points"))
			updatedTitle = infoString;
		titleTV.setText(updatedTitle);
		valueTV.setText(value);
		valueTV.setTextColor(Color.parseColor("#"+color));
	}
}
