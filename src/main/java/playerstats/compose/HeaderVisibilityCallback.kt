/*
 * Calls the router's see-all handler for the header, but only if the header has no decorator or a
 * chevron one and there are enough items.
 */
package playerstats.compose

import app.playerstats.PlayerStatsRouter

class HeaderVisibilityCallback(
    private val header: PlayerStatsSectionComposeAdapter.ListItem.StatsHolder,
    private val items: List<PlayerStatsSectionComposeAdapter.ListItem>,
    private val minCount: Int,
    private val router: PlayerStatsRouter?
) {
    fun notifyIfEligible() {
        // Both tests must pass: with minCount 4, three items never notify, even without a
        // decorator, and a null router skips the call.
        if ((header.headerParcel.headerDecoratorType == null || header.headerParcel.isHeaderDecoratorTypeChevron()) && items.size >= minCount) {
            router?.onSeeAllTeamStatsClicked(header)
        }
    }
}
