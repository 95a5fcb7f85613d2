/*
 * Wraps the see-all click for a schedule header as a no-argument Kotlin function. invoke runs
 * performClick, which passes the stored header to ScheduleActions.onSeeAllClick whenever actions
 * is set.
 */
package schedule.ui.compose;

import kotlin.Unit;

import schedule.ScheduleActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class SeeAllClickAction extends Lambda implements Function0 {
    public final ScheduleActions actions;
    public final ScheduleParcel.HeaderParcel header;

    public SeeAllClickAction(ScheduleActions actions2, ScheduleParcel.HeaderParcel headerParcel) {
        super(0);
        this.actions = actions2;
        this.header = headerParcel;
    }

    public final void performClick() {
        // A null actions makes the click a no-op; the header is passed on without its own null
        // check.
        if (this.actions != null) {
            this.actions.onSeeAllClick(this.header);
        }
    }

    @Override
    public Object invoke() {
        // Unit is returned to satisfy Function0's Object result.
        performClick();
        return Unit.INSTANCE;
    }
}
