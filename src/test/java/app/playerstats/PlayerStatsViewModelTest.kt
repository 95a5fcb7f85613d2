package app.playerstats

import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerItem
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsItem
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.PlayerStatsHeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

/**
 * The see-all list's sections: a players section lists the stats, then the section's listed players in their own
 * order, and titles each part only when the other part is there too.
 */
class PlayerStatsViewModelTest {

    private val goals = ValuesResponseParcel(id = "goals", title = "Goals")
    private val ada = PlayerParcel(id = "p1", fullName = "Ada Reyes")
    private val bea = PlayerParcel(id = "p2", fullName = "Bea Lund")
    private val nora = PlayerParcel(id = "p3", fullName = "Nora Voss")

    private fun sections(parcel: PlayerStatsHeaderParcel) = runBlocking { PlayerStatsViewModel().buildSections(parcel, null).first() }

    @Test
    fun aPlayersSectionListsItsStatsThenOnlyItsListedPlayers() {
        val parcel = PlayerStatsHeaderParcel(
            type = "players", listPlayerStats = listOf(goals), listPlayers = listOf(ada, bea, nora), playerIds = listOf("p3", "p1"),
        )
        val built = sections(parcel)
        assertEquals(listOf("Top Performers", "Players"), built.filterIsInstance<GridListSectionHeaderItem>().map { it.sectionTitle })
        assertEquals(listOf(PlayerStatsItem(goals, 0)), built.filterIsInstance<PlayerStatsItem>())
        // In the order of the section's players, counted among the listed ones only.
        assertEquals(listOf(PlayerItem(ada, 0), PlayerItem(nora, 1)), built.filterIsInstance<PlayerItem>())
    }

    @Test
    fun eachPartIsTitledOnlyWhenTheOtherIsThere() {
        val withoutStats = sections(PlayerStatsHeaderParcel(type = "players", listPlayers = listOf(ada), playerIds = listOf("p1")))
        assertEquals(listOf(PlayerItem(ada, 0)), withoutStats)
        val withoutPlayers = sections(PlayerStatsHeaderParcel(type = "playerStats", listPlayerStats = listOf(goals)))
        assertEquals(listOf(PlayerStatsItem(goals, 0)), withoutPlayers)
    }
}
