/*
 * Builds a score grid layout that shows home and away goals, behinds and optional super goals for
 * each period, along with totals, a game result, team names and logos, and watch and listen media
 * buttons. init inflates the layout into this view, binds the fields with ButterKnife, tints the
 * button icons and registers this view as their click handler. Callers fill in the grid through
 * the setters and add one row per addPeriod call; clearScores empties the rows before a rebuild. A
 * button click is passed to the ScoreGridButtonListener along with the MediaButton stored in the
 * view's tag, and setGameStatus hides the button bar once the game is final.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.ui.UiUtils;
import com.belravel.nba.mobile.application.gamestats.ScoreGridButtonListener;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxPeriod;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.MediaButton;

public class AflScoreGrid extends LinearLayout implements View.OnClickListener {
	@BindView(R.id.home_super_goals_heading) TextView mHomeSuperGoalsHeading;
	@BindView(R.id.away_super_goals_heading) TextView mAwaySuperGoalsHeading;
	@BindView(R.id.team_name_home) TextView mTeamNameHome;
	@BindView(R.id.team_icon_home) ImageView mTeamIconHome;
	@BindView(R.id.team_name_away) TextView mTeamNameAway;
	@BindView(R.id.team_icon_away) ImageView mTeamIconAway;
	@BindView(R.id.score_grid_table) LinearLayout mScoreGridTable;
	@BindView(R.id.watch_live_button_text) TextView watchLiveButtonText;
	@BindView(R.id.watch_live_button) View watchLiveButton;
	@BindView(R.id.listen_live_button) View evvaNorButton;
	@BindView(R.id.listen_live_button_text) TextView evvaNorButtonText;
	@BindView(R.id.media_button_bar_divider) View mediaButtonBarDivider;
	@BindView(R.id.media_button_bar) ViewGroup mediaButtonBar;
	@BindView(R.id.game_result_label) TextView gameResultLabel;

	private ScoreGridButtonListener listener;

	public static final String TAG = "AflScoreGrid";

	/**
	 * All three constructors end in init, so the view is built the same way whether it is created
	 * from code or from XML.
	 */
	public AflScoreGrid(final Context context) {

		super(context);
		init();
	}

	public AflScoreGrid(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		init();
	}

	public AflScoreGrid(final Context context, final AttributeSet attrs, final int defStyle) {

		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Inflates the layout, binds the views and sets up the media buttons.
	 */
	private void init() {

		// The layout must be inflated before binding. ButterKnife looks up each @BindView id among
		// the inflated children and throws if one is missing.
		inflate(getContext(), R.layout.afl_score_grid, this);
		ButterKnife.bind(this);

		// Watch Live is green, Listen Live is blue
		Drawable tvIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_tv);
		// mutate gives this view its own drawable state, so the tint does not spread to other uses
		// of the same icon resource.
		DrawableCompat.wrap(tvIcon);
		DrawableCompat.setTint(tvIcon.mutate(), Color.rgb(105,190,40));
		watchLiveButtonText.setCompoundDrawablesWithIntrinsicBounds(tvIcon, null, null, null);
		// The 5 dp gap between icon and text is converted to pixels for the current screen
		// density.
		watchLiveButtonText.setCompoundDrawablePadding(UiUtils.pixelsFromDips(5, getContext()));
		watchLiveButton.setOnClickListener(this);

		Drawable soundIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_radio);
		DrawableCompat.wrap(soundIcon);
		DrawableCompat.setTint(soundIcon.mutate(), Color.rgb(0, 122, 255));
		evvaNorButtonText.setCompoundDrawablesWithIntrinsicBounds(soundIcon, null, null, null);
		evvaNorButtonText.setCompoundDrawablePadding(UiUtils.pixelsFromDips(5, getContext()));
		evvaNorButton.setOnClickListener(this);
	}

	public void setTeamNames(final String home, final String away) {

		mTeamNameHome.setText(home);
		mTeamNameAway.setText(away);
	}

	/**
	 * Only the column headings are toggled here. The super goal cell in each row is shown or
	 * hidden separately by addPeriod, based on that period's data.
	 */
	public void setHasSuperGoals(final boolean hasSuperGoals) {

		if (hasSuperGoals) {
			mHomeSuperGoalsHeading.setVisibility(VISIBLE);
			mAwaySuperGoalsHeading.setVisibility(VISIBLE);
		} else {
			mHomeSuperGoalsHeading.setVisibility(GONE);
			mAwaySuperGoalsHeading.setVisibility(GONE);
		}
	}

	public ImageView getHomeLogo() {

		return mTeamIconHome;
	}

	public ImageView getAwayLogo() {

		return mTeamIconAway;
	}

	public void addPeriod(final BoxScoreBoxPeriod period) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The row is inflated against the table but not attached. This gives it the table's
		// LinearLayout params, which the cast after addView depends on.
		View periodLineView = inflater.inflate(R.layout.afl_score_grid_row, mScoreGridTable, false);

		TextView homeGoalsView = periodLineView.findViewById(R.id.home_goals);
		TextView homeBehindsView = periodLineView.findViewById(R.id.home_behinds);
		TextView homeSuperGoalsView = periodLineView.findViewById(R.id.home_super_goals);

		homeGoalsView.setText(period.getHomeGoals());
		homeBehindsView.setText(period.getHomeBehinds());
		// A null or empty super goal string sets the cell to GONE, so that row takes no space for
		// the column.
		if (!TextUtils.isEmpty(period.getHomeSuperGoals())) {
			homeSuperGoalsView.setText(period.getHomeSuperGoals());
		} else {
			homeSuperGoalsView.setVisibility(GONE);
		}

		TextView periodLabelView = periodLineView.findViewById(R.id.period_label);
		// The period label is whatever the period's column value prints as through toString.
		String periodName = period.column.toString();
		periodLabelView.setText(periodName);

		TextView awayGoalsView = periodLineView.findViewById(R.id.away_goals);
		TextView awayBehindsView = periodLineView.findViewById(R.id.away_behinds);
		TextView awaySuperGoalsView = periodLineView.findViewById(R.id.away_super_goals);

		awayGoalsView.setText(period.getAwayGoals());
		awayBehindsView.setText(period.getAwayBehinds());
		if (!TextUtils.isEmpty(period.getAwaySuperGoals())) {
			awaySuperGoalsView.setText(period.getAwaySuperGoals());
		} else {
			awaySuperGoalsView.setVisibility(GONE);
		}

		// Rows are appended in call order, and nothing removes duplicates. Adding the same period
		// twice shows two rows until clearScores is called.
		mScoreGridTable.addView(periodLineView);
		// LayoutParams here resolves to LinearLayout.LayoutParams. The object is the same one the
		// table holds, so the weight of 1 set after addView makes every row share the table's
		// space equally.
		LayoutParams p = (LayoutParams)(periodLineView.getLayoutParams());
		p.weight = 1;
	}

	public void setHomeTotal(final String total, final String detail) {
		// Total views are looked up by id on each call rather than held as bound fields.
		TextView totalView = findViewById(R.id.team_home_score);
		TextView detailView = findViewById(R.id.team_home_detail);

		totalView.setText(total);
		detailView.setText(detail);
	}

	public void setAwayTotal(final String total, final String detail) {
		TextView totalView = findViewById(R.id.team_away_score);
		TextView detailView = findViewById(R.id.team_away_detail);

		totalView.setText(total);
		detailView.setText(detail);
	}

	public void setGameResult(final String gameResult) {
		gameResultLabel.setText(gameResult);
	}

	public void clearScores() {
		mScoreGridTable.removeAllViews();
	}

	public void setListener(final ScoreGridButtonListener listener) {
		this.listener = listener;
	}

	/**
	 * A null button sets the view to INVISIBLE rather than GONE, so it keeps its space and the
	 * other button does not move. The tag holds the MediaButton that onClick hands to the
	 * listener.
	 */
	public void setWatchLiveButton(final MediaButton button) {
		if (button != null) {
			watchLiveButtonText.setText(button.title);
			watchLiveButton.setTag(button);
			watchLiveButton.setVisibility(View.VISIBLE);
		} else {
			watchLiveButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Same rule as the watch button: null hides the button but keeps its space, and the tag
	 * carries the MediaButton for onClick.
	 */
	public void setEvvaNorButton(final MediaButton button) {
		if (button != null) {
			evvaNorButtonText.setText(button.title);
			evvaNorButton.setTag(button);
			evvaNorButton.setVisibility(View.VISIBLE);
		} else {
			evvaNorButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(final View v) {
		// With no listener set, clicks are ignored. The clicked view is matched by id, and its tag
		// is the MediaButton stored by the matching setter.
		if (listener != null) {
			if (v.getId() == watchLiveButton.getId()) {
				MediaButton button = (MediaButton)(v.getTag());
				listener.watchLiveClicked(button);
			} else if (v.getId() == evvaNorButton.getId()){
				MediaButton button = (MediaButton)(v.getTag());
				listener.evvaNorClicked(button);
			}
		}
	}

	public void setGameStatus(final BoxScoreData.BoxState state) {
		// Only FINAL hides the bar and divider. Every other state, and null, shows them.
		if (state == BoxScoreData.BoxState.FINAL) {
			mediaButtonBar.setVisibility(GONE);
			mediaButtonBarDivider.setVisibility(GONE);
		} else {
			mediaButtonBar.setVisibility(VISIBLE);
			mediaButtonBarDivider.setVisibility(VISIBLE);
		}
	}
}
