package app.garremex.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.core.graphics.Insets
import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

/**
 * The box score's player list under its header row: one row per sorted row (its player found by the row id
 * among the response's players, the player's team among the schedule's teams, the first match), then the
 * footer of the teams the filter shows (0 both, 1 home, 2 away), then the host's bottom insets.
 */
@Composable
fun PlayersList(
    lazyListState: LazyListState,
    rows: List<GarreMexParcel.RowsResponse?>,
    data: GarreMexParcel.DataResponse,
    adapter: GarreMexBoxScoreTabComposeAdapter,
    scrollState: ScrollState,
    router: PlayerStatsRouter?,
    selectedTeamId: String?,
    boxScore: GarreMexParcel.BoxScoreResponse,
    insets: Insets?,
) {
    val match = data.schedule?.matches?.firstOrNull()
    val bottom = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
    LazyColumn(state = lazyListState) {
        itemsIndexed(rows) { index, row ->
            val player = data.players?.firstOrNull { it.id == row?.id }
            val team = data.schedule?.teams?.firstOrNull { it?.id == player?.teamId }
            adapter.composePlayerRow(row, player, team, match, index, scrollState, router, selectedTeamId, currentComposer, 0, 0)
        }
        val footer = boxScore.footer
        val filter = adapter.teamFilter
        listOfNotNull(footer?.home.takeIf { filter != 2 }, footer?.away.takeIf { filter != 1 }).forEach { teamFooter ->
            item { adapter.composeFooterRow(teamFooter, scrollState, footer?.title.orEmpty(), currentComposer, 0) }
        }
        item { Spacer(Modifier.height(bottom)) }
    }
}
