/*
 * Parses header parcels from JSON with Gson and takes the first emission of
 * PlayerStatsViewModel.buildSections. Each list item becomes a short label, so the expected order
 * of section headers, stat rows and player rows can be compared as plain strings.
 */
package app.playerstats

import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.PlayerStatsHeaderParcel

class PlayerStatsViewModelTest {

    private fun header(json: String) = Gson().fromJson(json, PlayerStatsHeaderParcel::class.java)

    private fun sections(header: PlayerStatsHeaderParcel) =
        runBlocking { PlayerStatsViewModel().buildSections(header, null).first() as List<*> }

    /**
     * Labels are the header title, the stat row's index, or the player id with its index; any
     * other item falls to toString, so an unexpected kind shows in the failure.
     */
    private fun describe(items: List<*>) = items.map {
        when (it) {
            is ListItem.GridListSectionHeaderItem -> "header:" + it.sectionTitle
            is ListItem.PlayerStatsItem -> "stat:" + it.indexSectionGridList
            is ListItem.PlayerItem -> "player:" + it.playerParcel?.id + "@" + it.indexSectionGridList
            else -> it.toString()
        }
    }

    @Test
    fun aPlayersSectionListsTheStatsThenOnlyTheListedPlayers() {
        // The player rows follow listPlayers order, not playerIds order, so the result is p1 then
        // p3. p2 is left out because it is not listed, and the indices start again at 0 in each
        // section.
        val items = sections(header("""{"type":"players","playerIds":["p3","p1"],
            "listPlayerStats":[{},{}],
            "listPlayers":[{"id":"p1"},{"id":"p2"},{"id":"p3"}]}"""))

        assertEquals(
            listOf("header:Top Performers", "stat:0", "stat:1", "header:Players", "player:p1@0", "player:p3@1"),
            describe(items)
        )
    }

    @Test
    fun eachSectionHeaderNeedsTheOtherSectionAndOtherTypesGiveNothing() {
        // A stats-only header gives one stat row and no titles, and a players-only header gives
        // one player row and no titles. A header of type news gives nothing, although it carries
        // both lists.
        assertEquals(
            listOf("stat:0"),
            describe(sections(header("""{"type":"playerStats","listPlayerStats":[{}],"listPlayers":[{"id":"p1"}]}""")))
        )
        assertEquals(
            listOf("player:p1@0"),
            describe(sections(header("""{"type":"players","playerIds":["p1"],"listPlayers":[{"id":"p1"}]}""")))
        )
        assertEquals(
            emptyList<String>(),
            describe(sections(header("""{"type":"news","playerIds":["p1"],"listPlayerStats":[{}],"listPlayers":[{"id":"p1"}]}""")))
        )
    }
}
