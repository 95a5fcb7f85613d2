/*
 * Holds the data of one tapped stats row and, on submitHeader, builds a HeaderParcel and sends it
 * to the router together with the player and the row's stats parcel. Each header field prefers the
 * team response and falls back to the player parcel or the stats holder's detail holder. All
 * inputs are fixed at construction, so the class itself keeps no state that changes between calls.
 */
package playerstats.compose

import com.lormeria.maxwell.core.domain.persistence.ValuesStatResponseParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * statsItem is the only non-null input, because its playerStatsParcel is always sent as the third
 * router argument.
 */
class HeaderSubmitAction(
    private val router: PlayerStatsRouter?,
    private val playerParcel: PlayersParcel.PlayerParcel?,
    private val valuesStat: ValuesStatResponseParcel?,
    private val teamsResponse: ScheduleParcel.TeamsResponse?,
    private val statsHolder: StatsHolder?,
    private val statsItem: ListItem.PlayerStatsItem,
) {
    fun submitHeader() {
        // With no router, nothing is built or sent.
        if (router == null) return
        val playerId: String? =
            playerParcel?.id ?: valuesStat?.playerId
        val teamId = teamsResponse?.id ?: playerParcel?.teamId
        val matchId = statsHolder?.detailHolder?.matchId
        val teamName = teamsResponse?.name ?: playerParcel?.teamName
        // The colors come from the team first, then from the section. For example, a null
        // teamsResponse yields sectionPrimaryColor and sectionSecondaryColor.
        val motifColor = teamsResponse?.primaryColor ?: statsHolder?.detailHolder?.sectionPrimaryColor
        val secondaryColor = teamsResponse?.secondaryColor ?: statsHolder?.detailHolder?.sectionSecondaryColor
        val teamPlayerList: List<PlayersParcel.PlayerParcel>? =
            statsHolder?.detailHolder?.listPlayers
        val teamLogoUrl = teamsResponse?.teamImageParcel
        val motifImage = teamsResponse?.motifImage ?: playerParcel?.teamMotifImage

        // The header arguments follow the same positional order used in onGridPlayerClicked.
        router.onPlayerClicked(
            PlayersParcel.HeaderParcel(
                playerId,
                matchId,
                teamId,
                teamName,
                teamLogoUrl,
                motifImage,
                motifColor,
                secondaryColor,
                teamPlayerList
            ),
            playerParcel,
            statsItem.playerStatsParcel
        )
    }
}
