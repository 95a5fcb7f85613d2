package listener

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/** Receives a tap on a team row. */
fun interface OnTeamClickListener {
    fun onTeamClicked(team: ScheduleParcel.TeamsResponse?)
}
