/*
 * Orders TeamsResponse values by name. compareValues places null names, including null responses,
 * before any non-null name.
 */
package app.landing

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class TeamNameComparator : Comparator<ScheduleParcel.TeamsResponse?> {

    override fun compare(o1: ScheduleParcel.TeamsResponse?, o2: ScheduleParcel.TeamsResponse?): Int {
        return compareValues(o1?.name, o2?.name)
    }
}
