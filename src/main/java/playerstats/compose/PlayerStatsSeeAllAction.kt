/*
 * Handles a tap on the section's see-all control by passing the stats holder to the router.
 * Nothing happens unless the header has no decorator type or a chevron type. When the header asks
 * for player ids and none are set, a copy carrying ids from the player list is sent instead.
 */
package playerstats.compose

import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.competitions.v1.ui.playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.StatsHolder

class PlayerStatsSeeAllAction(
    private val statsHolder: StatsHolder?,
    private val router: PlayerStatsRouter?,
) : () -> Unit {

    override fun invoke() {
        if (statsHolder?.headerParcel?.headerDecoratorType == null || statsHolder.headerParcel.isHeaderDecoratorTypeChevron()) {
            val includeIdsForSeeAll = statsHolder?.headerParcel?.includePlayerIdsListForPlayerStatsSeeAll == true
            if (includeIdsForSeeAll) {
                // Null players and null ids are skipped, so a list of a, null, c yields the ids a
                // and c.
                val idList = ArrayList<String>()
                statsHolder?.headerParcel?.listPlayers?.forEach { parcel ->
                    parcel?.id?.let { id -> idList.add(id) }
                }
                val statsHolderFinal =
                    if (statsHolder?.headerParcel?.playerIds?.isNotEmpty() == true) {
                        statsHolder
                    } else {
                        // Only playerIds changes in the copy; a null header stays null, and an
                        // empty player list gives an empty id list.
                        statsHolder?.copy(
                            headerParcel = statsHolder.headerParcel?.copy(playerIds = idList)
                        )
                    }
                router?.onSeeAllTeamStatsClicked(statsHolderFinal)
            } else {
                router?.onSeeAllTeamStatsClicked(statsHolder)
            }
        }
    }
}
