package solralor;

import Wa.u_2;

import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Tap handler for the rank badge. It reports the same team as the image tap, so both parts of a
 * card lead to onTeamClick. Null callbacks are ignored.
 */
public final class TeamsCardRankClick extends t_2 implements jb.a_2 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;

    public TeamsCardRankClick(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse) {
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
