/*
 * Click handler for a carousel card's image. When run, it passes its team to
 * TeamsCallbacks.onTeamClick, and it does nothing when no callbacks object was given.
 * TeamsCardImage creates one on each composition, and invoke() runs onClick and then returns Unit.
 */
package solralor;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class TeamsCardImageClick extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;

    public TeamsCardImageClick(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse) {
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
