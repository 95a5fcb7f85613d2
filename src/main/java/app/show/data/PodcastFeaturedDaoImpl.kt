/*
 * Writes TodayFeaturedPodcastV2 rows into podcast_today_featured and clears it, handing both
 * statements to a TableWriter that binds the three fields in column order.
 */
package app.show.data

import androidx.room.RoomDatabase
import podcast.show.TodayFeaturedPodcastV2

/** Room's implementation of PodcastFeaturedDao, built by PodcastsV2Database_Impl. */
class PodcastFeaturedDaoImpl(__db: RoomDatabase) : PodcastFeaturedDao {

    /**
     * The insert and delete SQL are fixed here; TableWriter only runs them.
     */
    private val writer = TableWriter<TodayFeaturedPodcastV2>(__db,
        "INSERT OR REPLACE INTO `podcast_today_featured` (`regionId`,`podcastId`,`order`) VALUES (?,?,?)",
        "DELETE FROM podcast_today_featured") { statement, entity ->
        statement.bindString(1, entity.regionId)
        statement.bindLong(2, entity.podcastId)
        // order is widened to a long because integer placeholders bind as long.
        statement.bindLong(3, entity.order.toLong())
    }

    /**
     * One transaction per list; rows with a matching key are replaced rather than duplicated.
     */
    override suspend fun insert(items: List<TodayFeaturedPodcastV2>) = writer.insert(items)

    override suspend fun deleteAll() = writer.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
