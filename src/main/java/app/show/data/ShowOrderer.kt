/*
 * Defines an abstract source of show profiles whose subclasses supply fetching and counting;
 * fetchSorted fetches by id on the IO dispatcher and reorders the results to follow the requested
 * id order.
 */
package app.show.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import podcast.show.ShowProfile

public abstract class ShowOrderer {

    public abstract suspend fun fetchAll(): List<ShowProfile>
    public abstract suspend fun fetchShowIds(orderList: List<Long>): List<ShowProfile>
    public abstract suspend fun countShows(): Int

    public abstract suspend fun fetchFiltered(orderEntries: List<Long>): List<ShowProfile>

    public suspend fun fetchSorted(orderEntries: List<Long>): List<ShowProfile> {
        return withContext(Dispatchers.IO) {
            sortByOrder(fetchShowIds(orderEntries), orderEntries, ShowProfile::showId)
        }
    }

    public suspend fun isEmpty(): Boolean = countShows() == 0

    // Sorts by the position of each item's key in orderedList; keys not found there sort first.
    public fun <T, K> sortByOrder(
        unorderedList: List<T>,
        orderedList: List<K>,
        orderField: (T) -> K,
    ): List<T> {
        val orderMap: Map<K, Long> = mutableMapOf<K, Long>().also {
            for ((index, element) in orderedList.withIndex()) {
                // When a key appears twice in orderedList, the later index overwrites the earlier
                // one.
                it[element] = index.toLong()
            }
        }

        // Example: order [7, 3] and item ids 3, 9, 7 give ranks 1, -1, 0, so the result is 9, 7,
        // 3; sortedWith is stable, so items with equal rank keep their input order.
        return unorderedList.sortedWith { a, b ->
            compareValues(orderMap[orderField(a)] ?: -1L, orderMap[orderField(b)] ?: -1L)
        }
    }
}
