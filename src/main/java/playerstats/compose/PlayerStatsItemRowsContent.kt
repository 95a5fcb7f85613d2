/*
 * Draws one stats section as a column with one row per entry in the detail holder's stats list.
 * For each entry it finds the player by id in the header's player list, then that player's team by
 * team id, and picks a primary and a secondary colour from the team, then the section, then a
 * theme default. The first entry goes to PlayerStatsFirstItemRow inside a raised surface, and
 * every later entry goes to PlayerStatsItemRow after a 1dp gap. Inputs are fixed in the
 * constructor, and the instance is drawn by invoking it from a composable scope.
 */
package playerstats.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsItem
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.StatsHolder

class PlayerStatsItemContent(
    private val detailHolder: PlayerStatsItem?,
    private val statsHolder: StatsHolder?,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val horizontalPadding: Dp,
    private val spacing: Float,
    private val router: PlayerStatsRouter?,
    private val itemWidth: Float
) {

    /**
     * Being an operator lets callers write content() inside a composable, which simply runs
     * composeItem.
     */
    @Composable
    operator fun invoke() {
        composeItem()
    }

    @Composable
    private fun composeItem() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If the detail holder, its parcel or its stats list is null, nothing is emitted and
            // the column stays empty.
            detailHolder?.parcel?.stats?.forEachIndexed { index, statsParcel ->
                val playerParcel = statsHolder?.headerParcel?.listPlayers?.find { it?.id == statsParcel?.playerId }
                // The team lookup depends on the player lookup: when no player matched, the team
                // is searched for an id equal to null, so a null entry or a team with a null id
                // would be taken.
                val teamParcel = statsHolder?.headerParcel?.listTeams?.find { it?.id == playerParcel?.teamId }
                // The team colour wins over the section colour; an unparsable colour falls back to the theme.
                val primaryColor = (teamParcel?.primaryColor?.light?.takeIf { it.isNotEmpty() }
                    ?: statsHolder?.headerParcel?.sectionPrimaryColor?.light?.takeIf { it.isNotEmpty() })
                    ?.let { adapter.parseColor(it) }
                    ?: MaterialTheme.colors.primary
                // Empty strings are skipped here the same way as for the primary colour, but the
                // final fallback is the secondaryColor resource rather than a MaterialTheme
                // colour.
                val secondaryColor = (teamParcel?.secondaryColor?.light?.takeIf { it.isNotEmpty() }
                    ?: statsHolder?.headerParcel?.sectionSecondaryColor?.light?.takeIf { it.isNotEmpty() })
                    ?.let { adapter.parseColor(it) }
                    ?: colorResource(id = ThemeTokens.secondaryColor)
                // Only index 0 gets the first-item background, the fixed height and, in light
                // theme, a 2dp elevation; dark theme draws it flat.
                if (index == 0) {
                    // The first row's height is the horizontalPadding value itself, so that Dp
                    // sets how tall the row is.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(horizontalPadding),
                        shape = RoundedCornerShape(0.dp),
                        color = colorResource(id = ThemeTokens.firstItemBackground),
                        elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
                    ) {
                        // The first row receives the adapter, item width and both colours, which
                        // the later rows do not get; later rows receive their index instead.
                        PlayerStatsFirstItemRow(
                            horizontalPadding = horizontalPadding,
                            spacing = spacing,
                            primaryColor = primaryColor,
                            router = router,
                            playerParcel = playerParcel,
                            statsParcel = statsParcel,
                            teamParcel = teamParcel,
                            statsHolder = statsHolder,
                            detailHolder = detailHolder,
                            adapter = adapter,
                            itemWidth = itemWidth,
                            secondaryColor = secondaryColor
                        )
                    }
                } else {
                    // The Column has no spacing of its own, so this 1dp box is what separates each
                    // later row from the one above.
                    Box(modifier = Modifier.height(1.dp))
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(0.dp),
                        color = colorResource(id = ThemeTokens.itemBackground),
                        elevation = 0.dp
                    ) {
                        PlayerStatsItemRow(
                            spacing = spacing,
                            router = router,
                            playerParcel = playerParcel,
                            statsParcel = statsParcel,
                            teamParcel = teamParcel,
                            statsHolder = statsHolder,
                            detailHolder = detailHolder,
                            index = index
                        )
                    }
                }
            }
        }
    }
}
