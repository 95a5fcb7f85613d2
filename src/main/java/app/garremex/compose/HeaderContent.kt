/*
 * Lays out a match header as a full-width column: a 90dp strip holding scoreBoxContent, then a row
 * with the home team, a game-state panel and the away team. The optional response model feeds the
 * schedule and match data, which are passed to the adapter's compose functions for each piece. A
 * null response, data or schedule leaves the team columns and centre panel empty rather than
 * failing. composeHeader reads LocalConfiguration and colour resources, so it must run inside a
 * composition.
 */
package app.garremex.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.garremex.compose.GarreMexComposeAdapter.ResponseModel.GarreMexResponseModel
import resources.R

class HeaderContent ( 
    private val onClick: () -> Unit,
    private val index: Int,
    private val adapter: GarreMexHeaderComposeAdapter,
    private val response: GarreMexResponseModel?
    ) {

    @Composable
    fun composeHeader() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.header_background))
        ) {
            // The strip has a fixed 90dp height with content at the start edge;
            // propagateMinConstraints false keeps children from being stretched to the box's
            // minimum size.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                contentAlignment = Alignment.CenterStart,
                propagateMinConstraints = false,
            ) {
                scoreBoxContent(
                    onClick = onClick,
                    index = index
                )
            }
            
            // The safe-call chain makes both values null when the response or its data is missing,
            // so every section below checks them before drawing.
            val data = response?.getResponse()?.data
            val schedule = data?.schedule
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.wrapContentWidth()) {
                    if (schedule != null) {
                        // Only the first match is used; a null or empty match list, or an empty
                        // id, skips the home team entirely.
                        val homeTeamId = schedule.matches?.firstOrNull()?.homeTeamId
                        if (!homeTeamId.isNullOrEmpty()) {
                            // Team entries may themselves be null, and if no entry carries the
                            // home id nothing is drawn in this column.
                            val team = schedule.teams?.firstOrNull { it?.id == homeTeamId }
                            team?.let { teamData ->
                                adapter.composeTeam(teamData)
                            }
                        }
                    }
                }

                // The screen width in dp, not this row's measured width, is the base for the
                // height cap below.
                val configuration = LocalConfiguration.current
                val screenWidth = configuration.screenWidthDp.dp
                // Design height divided by design width; for example a 720 by 360 design gives 2,
                // so on a 400dp wide screen the centre row is capped at 800dp.
                val aspectRatio =
                    GarreMexHeaderComposeAdapter.getDesignHeight(adapter) / GarreMexHeaderComposeAdapter.getDesignWidth(adapter)
                // Weight 1 gives the centre panel all width left over after the two wrap-content
                // team columns.
                Row(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .wrapContentHeight()
                        // Caps the height at the design aspect ratio applied to the screen width
                        .heightIn(max = screenWidth * aspectRatio)
                        .padding(start = 3.dp, end = 3.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (data != null) {
                        val gameState = data.schedule?.matches?.firstOrNull()?.gameState
                        // Final is checked before live, so a state reporting both draws the
                        // post-game header; a null game state draws nothing.
                        when {
                            gameState?.isStatusFinal() == true -> {
                                adapter.composePostGameHeader(data)
                            }
                            gameState?.isStatusLive() == true -> {
                                adapter.composeLiveGameHeader(data)
                            }
                            gameState != null -> {
                                adapter.composePreGameHeader(data)
                            }
                        }
                    }
                }

                // Mirrors the home column with the away team id and sits after the centre panel,
                // so the away team is drawn last in the row.
                Column(modifier = Modifier.wrapContentWidth()) {
                    if (schedule != null) {
                        val awayTeamId = schedule.matches?.firstOrNull()?.awayTeamId
                        if (!awayTeamId.isNullOrEmpty()) {
                            val team = schedule.teams?.firstOrNull { it?.id == awayTeamId }
                            team?.let { teamData ->
                                adapter.composeTeam(teamData)
                            }
                        }
                    }
                }
            }
        }
    }
}
