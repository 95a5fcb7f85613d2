package schedule

import android.os.Bundle
import content.ContentModifier
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Hands the schedule sections' clicks to the [Listener] that navigates: a header or its "see all" opens
 * the schedule (its team's when it names one), and a section's ticket action opens the header's
 * ticket link (nothing happens when the header has none), and a match card opens the match centre
 * when the match has one, else the match's link.
 */
class ScheduleActions(private val listener: Listener) {

    interface Listener {
        fun openHeader(header: ScheduleParcel.HeaderParcel)

        fun openSchedules(response: ScheduleParcel.SchedulesResponse, refresh: Boolean)

        fun openUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?)

        fun openUrlWithModifier(url: String, eventName: String?, contentModifier: ContentModifier?, tag: String?, tagYear: String?)
    }

    /** The listener under the name the navigation handlers implement. */
    interface ViewStateParams : Listener

    fun onHeaderClick(header: ScheduleParcel.HeaderParcel?) {
        header?.let { listener.openHeader(it) }
    }

    fun onSeeAllClick(header: ScheduleParcel.HeaderParcel?) {
        header?.let { listener.openHeader(it) }
    }

    fun onSectionClick(header: ScheduleParcel.HeaderParcel?, sectionKey: String?, extras: Bundle?, tag: String?, tagYear: String?) {
        header?.buyTicketsUrl?.let { listener.openUrl(it, sectionKey, extras, tag, tagYear) }
    }

    /**
     * A tapped match card opens the match centre (the schedule of that one match, with the card's venues, teams and
     * channels) when the match has one, else the match's link.
     */
    fun updateSchedule(
        match: ScheduleParcel.MatchesResponse?, eventName: String?, contentModifier: ContentModifier?, highlighted: Boolean,
        venues: List<*>?, teams: List<*>?, channels: List<*>?, tag: String?, tagYear: String?
    ) {
        if (match?.garreMexEnabled == true) {
            listener.openSchedules(
                ScheduleParcel.SchedulesResponse(
                    matches = listOf(match),
                    venues = venues?.filterIsInstance<ScheduleParcel.VenuesResponse>(),
                    teams = teams?.filterIsInstance<ScheduleParcel.TeamsResponse>(),
                    channels = channels?.filterIsInstance<ScheduleParcel.ChannelsResponse>(),
                ),
                false,
            )
            return
        }
        match?.matchUrl?.let { listener.openUrlWithModifier(it, eventName, contentModifier, tag, tagYear) }
    }

    fun openSchedule(header: ScheduleParcel.HeaderParcel?, subtitle: String?, extras: Bundle?, tag: String?, tagYear: String?) =
        onSectionClick(header, subtitle, extras, tag, tagYear)
}
