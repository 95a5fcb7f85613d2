package listeners

import listener.OnTeamClickListener
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * A screen's handler of taps on the follow-your-teams list: the list's own callback
 * ([OnTeamClickListener.onTeamClicked]) hands each tap to [onTeamClick].
 */
interface TeamClickListener : OnTeamClickListener {
    fun onTeamClick(response: ScheduleParcel.TeamsResponse?)

    fun onSubscriptionEvent(function: () -> Unit)

    override fun onTeamClicked(team: ScheduleParcel.TeamsResponse?) = onTeamClick(team)
}
