/*
 * Click handler for a carousel card's rank badge. When run, it passes its team to
 * TeamsCallbacks.onTeamClick, and it does nothing when no callbacks object was given.
 * TeamsCardRank creates it for the badge Box, and invoke() runs onClick and then returns Unit.
 */
package solralor;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class TeamsCardRankClick extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;

    public TeamsCardRankClick(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse) {
        super(0);
        this.teamsCallbacks = teamsCallbacks;
        this.teamsResponse = teamsResponse;
    }

    public final void onClick() {
        TeamsCallbacks callbacks = teamsCallbacks;
        if (callbacks != null) {
            callbacks.onTeamClick(teamsResponse);
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
