/*
 * Shows two bars that compare left and right values, animates each bar from a minimum width up to
 * its share of its parent's width, and tracks when the view scrolls on and off screen. The setters
 * store the percents and set the texts and colors. runCoolAnimation reads the percents when it is
 * called, so they must be set first. While the view is attached, a scroll listener checks the
 * view's global visible rect, updates mVisible and mSeen, and tells the VisibilityListener each
 * time visibility changes.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.DLog;

public class DoubleBarStatView extends LinearLayout {

	/**
	 * The minimum bar width, so a bar still shows a short stub when its percent is zero.
	 */
	private static final int MIN_WIDTH_DP = 15;

	public static final String TAG = "DoubleBarStatView";

	@BindView(butterknife.R.id.title) TextView mTitle;
	@BindView(R.id.left_value) TextView mLeftValue;
	@BindView(R.id.left_bar) View mLeftBar;
	@BindView(R.id.left_parent) View mLeftParent;
	@BindView(R.id.right_value) TextView mRightValue;
	@BindView(R.id.right_bar) View mRightBar;
	@BindView(R.id.right_parent) View mRightParent;

	/**
	 * Fractions of the parent width, where 1.0 means the full parent width. The animation
	 * multiplies them by the width directly.
	 */
	private float mLeftPercent;
	private float mRightPercent;

	private boolean mSeen = false;
	private boolean mVisible;
	private VisibilityListener mVisibilityListener;

	public DoubleBarStatView(final Context context) {

		super(context);
		init();
	}

	public DoubleBarStatView(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		init();
	}

	public DoubleBarStatView(final Context context, final AttributeSet attrs, final int defStyle) {

		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Initializes the layout from the XML layout.
	 */
	private void init() {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(R.layout.double_stat_bar_view, this);
		ButterKnife.bind(this);
	}

	public void setLeftPercent(final float percent) {

		mLeftPercent = percent;
	}

	public void setLeftValue(final String value) {

		mLeftValue.setText(value);
	}

	public void setRightPercent(final float percent) {

		mRightPercent = percent;
	}

	public void setRightValue(final String value) {

		mRightValue.setText(value);
	}

	public void setTitle(final String title) {

		mTitle.setText(title);
	}

	public void setLeftBarColor(final int color) {

		mLeftBar.setBackgroundColor(color);
	}

	public void setRightBarColor(final int color) {

		mRightBar.setBackgroundColor(color);
	}

	public void runCoolAnimation(final int duration, final Interpolator interpolator) {

		// The 15 dp minimum is converted to pixels. At density 2 it is 30 px.
		final int minWidth = UiUtils.pixelsFromDips(MIN_WIDTH_DP, getContext());

		mLeftParent.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		// getWidth returns the width from the last layout pass, so this must run after layout.
		// Before layout the width is 0, and the bar grows only to the minimum width.
		final int leftMaxWidth = mLeftParent.getWidth();

		DLog.v("STAT_BAR", "leftMaxWidth = " + leftMaxWidth);

		mRightParent.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		final int rightMaxWidth = mRightParent.getWidth();

		DLog.v("STAT_BAR", "mRightParent.getWidth() = " + mRightParent.getWidth());
		DLog.v("STAT_BAR", "rightMaxWidth in px " + UiUtils.dipsFromPixels(rightMaxWidth, getContext()) );
		DLog.v("STAT_BAR", "rightMaxWidth = " + rightMaxWidth);

		// Each frame sets the width to minWidth + value * maxWidth. For example, with a percent of
		// 0.5, a parent width of 400 px and a 30 px minimum, the bar ends at 30 + 200 = 230 px.
		ValueAnimator leftAnimation = ValueAnimator.ofFloat(0, mLeftPercent);
		leftAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(final ValueAnimator animation) {

				Float value = (Float)animation.getAnimatedValue();
				int newWidth = Math.round(minWidth + value * leftMaxWidth);
				ViewGroup.LayoutParams params = mLeftBar.getLayoutParams();
				params.width = newWidth;
				mLeftBar.setLayoutParams(params);
				// Calling setLayoutParams requests a new layout, and invalidate redraws this view
				// for the frame.
				invalidate();
			}
		});
		leftAnimation.setDuration(duration);
		leftAnimation.setInterpolator(interpolator);

		ValueAnimator rightAnimation = ValueAnimator.ofFloat(0, mRightPercent);
		rightAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(final ValueAnimator animation) {

				Float value = (Float)animation.getAnimatedValue();
				int newWidth = Math.round(minWidth + value * rightMaxWidth);
				ViewGroup.LayoutParams params = mRightBar.getLayoutParams();
				params.width = newWidth;
				mRightBar.setLayoutParams(params);
				invalidate();
			}
		});
		rightAnimation.setDuration(duration);
		rightAnimation.setInterpolator(interpolator);

		// Both animators use the same duration and interpolator and start one after the other, so
		// the bars grow together.
		leftAnimation.start();
		rightAnimation.start();
	}

	/**
	 * True while the view is on screen. It becomes true when the view scrolls into view and false
	 * when it leaves.
	 */
	public boolean isSeen() {

		return mSeen;
	}

	/**
	 * getGlobalVisibleRect returns true when any part of the view is visible on screen.
	 */
	private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
		public void onScrollChanged() {
			boolean visible = getGlobalVisibleRect(new Rect());
			// Only changes in visibility do anything. Scroll events that leave visibility
			// unchanged are ignored.
			if (!mVisible && visible) {
				mVisible = true;

				// Check visibility once more before notifying the listener.
				visible = getGlobalVisibleRect(new Rect());
				if (visible) {
					mVisible = true;
					if (mVisibilityListener != null) { mVisibilityListener.onVisibilityChanged(DoubleBarStatView.this, true); }
					if (!mSeen) {
						mSeen = true;
					}
				}
			} else if (mVisible && !visible) {
				// Leaving the screen notifies the listener with false and resets mSeen, so isSeen
				// reflects the current visibility.
				mVisible = false;
				if (mVisibilityListener != null) { mVisibilityListener.onVisibilityChanged(DoubleBarStatView.this, false); }
				mSeen = false;
			}
		}
	};

	@Override
	protected void onAttachedToWindow() {

		super.onAttachedToWindow();
		// The scroll listener is added here and removed on detach. Without removal, the window's
		// tree observer would keep calling this view after it is gone.
		getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
	}

	@Override
	protected void onDetachedFromWindow() {

		super.onDetachedFromWindow();
		getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
	}

	/**
	 * Receives this view and its new visibility each time it scrolls on or off screen.
	 */
	public interface VisibilityListener {
		void onVisibilityChanged(DoubleBarStatView doubleBarView, boolean visible);
	}

	/**
	 * Only one listener is held. A new call replaces it, and null stops notifications.
	 */
	public void setVisibilityListener(VisibilityListener visibilityListener) {
		mVisibilityListener = visibilityListener;
	}
}
