/*
 * Builds a header parcel from whichever player, team and section-header data is present and sends
 * it to the router when invoked, so an instance can be passed anywhere a no-argument click
 * callback is expected.
 */
package playerstats.compose

import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class CarouselHeaderAction(
    private val router: PlayerStatsRouter?,
    private val player: PlayersParcel.PlayerParcel?,
    private val team: ScheduleParcel.TeamsResponse?,
    private val header: PlayerStatsSectionComposeAdapter.SectionItem.PlayerStatsSectionHeaderItem?
) : () -> Unit {
    override fun invoke() {
        buildHeader()
    }

    private fun buildHeader() {
        // Without a router there is nowhere to send the parcel, so the call does nothing; every
        // other input may be null.
        val router = router ?: return
        val headerParcel = header?.headerParcel
        val matchId = headerParcel?.matchId
        val teamImage =
            team?.teamImageParcel
        // Team values win over the player's own team fields, here and for id and name below; for
        // example, a null team yields the player's teamId and teamName.
        val teamMotif = team?.motifImage ?: player?.teamMotifImage
        val primaryColor = headerParcel?.sectionPrimaryColor
        val secondaryColor = headerParcel?.sectionSecondaryColor
        router.onPlayerClicked(
            PlayersParcel.HeaderParcel(
                playerId = player?.id,
                matchId = matchId,
                teamId = team?.id ?: player?.teamId,
                teamName = team?.name ?: player?.teamName,
                teamImage = teamImage,
                teamMotifImage = teamMotif,
                sectionPrimaryColor = primaryColor,
                sectionSecondaryColor = secondaryColor,
                comparablePlayerList = headerParcel?.listPlayers
            ),
            player,
            null
        )
    }

}
