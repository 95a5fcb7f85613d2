/*
 * Looks up the ten score-row views of a ScoreGridFragment.ScoreHolder inside one row view and
 * assigns them to the holder's fields, then clears those fields on unbind. The constructor does
 * every lookup at once, so a row layout missing any of the ids fails at bind time, not later when
 * the view is used. The binding keeps a reference to its holder until unbind, which drops that
 * reference and nulls each field.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreGridFragment$ScoreHolder_ViewBinding implements Unbinder {
    private ScoreGridFragment.ScoreHolder target;

    /**
     * Each lookup needs both the id and the view subtype to match the row layout. The quoted field
     * text is only for the failure message.
     */
    public ScoreGridFragment$ScoreHolder_ViewBinding(ScoreGridFragment.ScoreHolder target, View source) {
        this.target = target;

        target.mLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'mLogo'", ImageView.class);
        target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
        target.mScore1 = Utils.findRequiredViewAsType(source, R.id.score_one, "field 'mScore1'", TextView.class);
        target.mScore2 = Utils.findRequiredViewAsType(source, R.id.score_two, "field 'mScore2'", TextView.class);
        target.mScore3 = Utils.findRequiredViewAsType(source, R.id.score_three, "field 'mScore3'", TextView.class);
        target.mScore4 = Utils.findRequiredViewAsType(source, R.id.score_four, "field 'mScore4'", TextView.class);
        target.mScoreOverTime = Utils.findRequiredViewAsType(source, R.id.score_overtime_one, "field 'mScoreOverTime'", TextView.class);
        target.mScoreOverTimeTwo = Utils.findRequiredViewAsType(source, R.id.score_overtime_two, "field 'mScoreOverTimeTwo'", TextView.class);
        target.mScoreFinal = Utils.findRequiredViewAsType(source, R.id.score_final, "field 'mScoreFinal'", TextView.class);
        target.mScorePoints = Utils.findRequiredViewAsType(source, R.id.score_points, "field 'mScorePoints'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreGridFragment.ScoreHolder target = this.target;
        // The holder reference is cleared before the fields, so a second unbind on the same
        // binding reaches this check and throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.mTeamName = null;
        target.mScore1 = null;
        target.mScore2 = null;
        target.mScore3 = null;
        target.mScore4 = null;
        target.mScoreOverTime = null;
        target.mScoreOverTimeTwo = null;
        target.mScoreFinal = null;
        target.mScorePoints = null;
    }
}
