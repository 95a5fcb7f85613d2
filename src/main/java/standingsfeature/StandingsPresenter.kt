package standingsfeature

import androidx.navigation.NavDirections
import app.standings.di.StandingsNavigationHandler
import callbacks.FragmentCallbacks
import navigation.MainNavigationActions
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel

/**
 * The ladder's navigation: a section's "see all" opens the ladder screen (not as a first level)
 * with that section's header; a row that may open shows its team's details, as opened from a
 * ladder. A row that may not open, or has no id, goes nowhere.
 */
class StandingsPresenter(navigator: FragmentCallbacks) : StandingsNavigationHandler(navigator) {

    override fun buildStandings(
        rows: StandingsParcel.StandingsRowsResponseParcel?,
        headers: StandingsParcel.HeaderParcel?,
    ): NavDirections = MainNavigationActions.Companion.actionStandings(false, headers)

    override fun buildStandingsRefresh(
        rows: StandingsParcel.StandingsRowsResponseParcel?,
        headers: StandingsParcel.HeaderParcel?,
        inMonitoredService: Boolean,
    ): NavDirections? {
        val id = rows?.id ?: return null
        if (!inMonitoredService) return null
        val team = CompetitionDetailsParcel.CompetitionSectionDetails(
            id, rows.name.orEmpty(), rows.image, null, null, null, null, null
        )
        return MainNavigationActions.Companion.actionTeamDetails(false, team, true)
    }
}
