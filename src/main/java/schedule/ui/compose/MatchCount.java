package schedule.ui.compose;

import java.util.List;

import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Supplies the pager's page count. It returns 0 when the header, its schedules response or the
 * match list is null.
 */
public final class MatchCount extends t_2 implements jb.a_2 {
    public final ScheduleParcel.HeaderParcel $headerItem;

    public MatchCount(ScheduleParcel.HeaderParcel $headerItem) {
        this.$headerItem = $headerItem;
        super(0);
    }

    @Override
    public final Integer e() {
        List<ScheduleParcel.MatchesResponse> matches;
        ScheduleParcel.HeaderParcel headerParcel = this.$headerItem;
        ScheduleParcel.SchedulesResponse schedulesResponse = headerParcel != null ? headerParcel.getSchedulesResponse() : null;
        int size = 0;
        if (!(schedulesResponse == null || (matches = schedulesResponse.getMatches()) == null)) {
            // Null entries in the list still count as pages.
            size = matches.size();
        }
        return Integer.valueOf(size);
    }
}
