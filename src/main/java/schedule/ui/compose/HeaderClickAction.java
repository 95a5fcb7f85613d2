package schedule.ui.compose;

import Wa.u_2;

import actions.ScheduleActions;

import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Click handler for the header row in the no-ticket case. It does nothing if actions is null. A
 * null header is forwarded as is.
 */
public final class HeaderClickAction extends t_2 implements jb.a_2 {
    public final ScheduleActions $actions;
    public final ScheduleParcel.HeaderParcel $headerItem;

    public HeaderClickAction(ScheduleActions $actions, ScheduleParcel.HeaderParcel $headerItem) {
        this.$actions = $actions;
        this.$headerItem = $headerItem;
        super(0);
    }

    public final void invoke() {
        ScheduleActions scheduleActions = this.$actions;
        if (scheduleActions != null) {
            scheduleActions.onHeaderClick(this.$headerItem);
        }
    }

    @Override
    public Object e() {
        invoke();
        return u_2.a;
    }
}
