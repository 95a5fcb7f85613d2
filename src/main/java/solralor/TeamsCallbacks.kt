package solralor

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/** What the teams section and the teams grid report when a team card or the section header is tapped. */
interface TeamsCallbacks {
    fun onTeamClick(team: ScheduleParcel.TeamsResponse)

    fun onHeaderClick(section: TeamsListParcel.SectionHeaderParcel)
}
