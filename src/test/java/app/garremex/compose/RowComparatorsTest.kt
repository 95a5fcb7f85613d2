/*
 * Plain JUnit checks of the match centre's row comparators on GarreMexParcel.RowsResponse rows
 * whose data map holds only the key "v". Numeric values sort in descending order with missing or
 * unreadable ones last, clock times sort by their time value, and player rows sort by the surname
 * of the player whose id matches the row. Each comparator is cast to Comparator<Any?> so that one
 * helper can sort any of them and return the ids.
 */
package app.garremex.compose

import config.ClientConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

class RowComparatorsTest {
    /**
     * A null value gives a row with no data map at all, not a map that lacks the key.
     */
    private fun row(id: String, value: String?) =
        GarreMexParcel.RowsResponse(id, value?.let { mapOf("v" to it) })

    private fun sortedIds(rows: List<GarreMexParcel.RowsResponse>, comparator: Comparator<Any?>) =
        rows.sortedWith(comparator).map { it.id }

    @Test
    fun statRowsSortByValueDescendingWithMissingValuesLast() {
        // "x" is not a number and "b" has no value, so both sort after the numbers; they keep
        // their input order because sortedWith is stable.
        val rows = listOf(row("a", "3"), row("b", null), row("c", "12.5"), row("d", "x"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("c", "a", "b", "d"), sortedIds(rows, NumericDataComparator("v") as Comparator<Any?>))
    }

    @Test
    fun minutesSortAsClockTimeNotAsText() {
        // As text, "9:05" would sort after "12:30"; as times, 12:30 is the larger and comes first,
        // and the row with no time goes last.
        val rows = listOf(row("a", "9:05"), row("b", "12:30"), row("c", null))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("b", "a", "c"), sortedIds(rows, TimeDataComparator("v", ClientConfig()) as Comparator<Any?>))
    }

    @Test
    fun playersSortBySurnameFoundById() {
        val players = listOf(
            PlayersParcel.PlayerParcel(id = "1", fullName = "Ann Zed"),
            PlayersParcel.PlayerParcel(id = "2", fullName = "Bo Adams"),
        )
        // The comparator finds each row's player by id in the DataResponse, so Adams (id 2) sorts
        // before Zed (id 1).
        val comparator = PlayerSurnameComparator(GarreMexParcel.DataResponse(players = players))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("2", "1"), sortedIds(listOf(row("1", null), row("2", null)), comparator as Comparator<Any?>))
    }
}
