/*
 * Zero-argument click callback that hands the captured header item to the header-click handler of
 * the actions object. invoke runs performClick and returns Unit.
 */
package schedule.ui.compose;

import kotlin.Unit;

import schedule.ScheduleActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class HeaderClickAction extends Lambda implements Function0 {
    public final ScheduleActions $actions;
    public final ScheduleParcel.HeaderParcel $headerItem;

    public HeaderClickAction(ScheduleActions $actions, ScheduleParcel.HeaderParcel $headerItem) {
        super(0);
        this.$actions = $actions;
        this.$headerItem = $headerItem;
    }

    /**
     * Does nothing when actions is null. The header itself may be null and is passed on as it is.
     */
    public final void performClick() {
        ScheduleActions scheduleActions = this.$actions;
        if (scheduleActions != null) {
            scheduleActions.onHeaderClick(this.$headerItem);
        }
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }
}
