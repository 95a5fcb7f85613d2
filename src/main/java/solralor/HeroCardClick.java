package solralor;

import Wa.u_2;

import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Tap handler for the hero card. It reports the team through onTeamClick and is ignored when
 * callbacks are null.
 */
public final class HeroCardClick extends t_2 implements jb.a_2 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;

    public HeroCardClick(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse) {
        super(0);
        this.teamsCallbacks = teamsCallbacks;
        this.teamsResponse = teamsResponse;
    }

    public final void invoke() {
        TeamsCallbacks callbacks = teamsCallbacks;
        if (callbacks != null) {
            callbacks.onTeamClick(teamsResponse);
        }
    }

    @Override
    public Object e() {
        invoke();
        return u_2.a;
    }
}
