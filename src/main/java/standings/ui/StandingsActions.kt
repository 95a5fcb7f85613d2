package standings.ui

import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel

/**
 * Hands the ladder's clicks to its [Listener]: a row click (the row, its section's header and
 * whether the row may open) goes to showStandingsRefresh, a section's "see all" to showStandings.
 */
class StandingsActions(private val listener: Listener) {

    interface Listener {
        fun showStandings(rows: StandingsParcel.StandingsRowsResponseParcel?, headers: StandingsParcel.HeaderParcel?)

        fun showStandingsRefresh(
            rows: StandingsParcel.StandingsRowsResponseParcel?,
            headers: StandingsParcel.HeaderParcel?,
            inMonitoredService: Boolean,
        )
    }

    fun onRowClick(row: StandingsParcel.StandingsRowsResponseParcel?, header: StandingsParcel.HeaderParcel?, isClickable: Boolean) =
        listener.showStandingsRefresh(row, header, isClickable)

    fun onSeeAllClick(row: StandingsParcel.StandingsRowsResponseParcel?, header: StandingsParcel.HeaderParcel?) =
        listener.showStandings(row, header)

    operator fun invoke(row: StandingsParcel.StandingsRowsResponseParcel?, header: StandingsParcel.HeaderParcel?, isClickable: Boolean) =
        onRowClick(row, header, isClickable)
}
