/*
 * Turns a tap on a grid player into a router call. Each team field in the header comes from the
 * team response first, and from the player's own team fields when that is null.
 */
package playerstats.compose

import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

// Builds the header of the clicked grid player and hands it to the router
internal fun onGridPlayerClicked(
    router: PlayerStatsRouter?,
    playerItem: PlayerStatsSectionComposeAdapter.SectionItem.PlayerItem?,
    teamsResponse: ScheduleParcel.TeamsResponse?,
    statsHolder: PlayerStatsSectionComposeAdapter.SectionItem.StatsHolder?
) {
    // Without a router the tap does nothing and no header is built.
    if (router != null) {
        // Arguments are positional: player id, match id, team id, team name, team image, motif
        // image, two section colors, player list. The team image has no player fallback, so it
        // stays null when teamsResponse is null.
        val header = PlayersParcel.HeaderParcel(
            playerItem?.playerParcel?.id,
            statsHolder?.header?.matchId,
            teamsResponse?.id ?: playerItem?.playerParcel?.teamId,
            teamsResponse?.name ?: playerItem?.playerParcel?.teamName,
            teamsResponse?.teamImageParcel,
            teamsResponse?.motifImage ?: playerItem?.playerParcel?.teamMotifImage,
            statsHolder?.header?.sectionPrimaryColor,
            statsHolder?.header?.sectionSecondaryColor,
            statsHolder?.header?.listPlayers
        )
        // The third argument is null, so no stats parcel goes with a grid tap.
        router.onPlayerClicked(header, playerItem?.playerParcel, null)
    }
}
