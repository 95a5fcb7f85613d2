/*
 * Supplies the page count of the match pager: invoke returns how many matches the schedule of the
 * captured header holds.
 */
package schedule.ui.compose;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class MatchCount extends Lambda implements Function0 {
    public final ScheduleParcel.HeaderParcel $headerItem;

    public MatchCount(ScheduleParcel.HeaderParcel $headerItem) {
        super(0);
        this.$headerItem = $headerItem;
    }

    /**
     * A null at any step along header, schedule response or match list gives 0. For example, a
     * header whose schedule has no match list yields an empty pager rather than an error.
     */
    @Override
    public final Integer invoke() {
        List<ScheduleParcel.MatchesResponse> matches;
        ScheduleParcel.HeaderParcel headerParcel = this.$headerItem;
        ScheduleParcel.SchedulesResponse schedulesResponse = headerParcel != null ? headerParcel.getSchedulesResponse() : null;
        int size = 0;
        if (!(schedulesResponse == null || (matches = schedulesResponse.getMatches()) == null)) {
            size = matches.size();
        }
        return Integer.valueOf(size);
    }
}
