/*
 * Implements FeaturedDao for podcast_featured: a TableWriter runs the nine-column
 * insert-or-replace and the delete-all, and the binder fills each placeholder from the
 * PodcastV2Featured fields in the order the SQL lists its columns.
 */
package app.show.data

import androidx.room.RoomDatabase
import app.show.data.TableWriter.Companion.bindText
import podcast.show.PodcastV2Featured

/** Room's implementation of FeaturedDao, built by PodcastsV2Database_Impl. */
class ShowCategoryDaoImpl(__db: RoomDatabase) : FeaturedDao {

    /**
     * Placeholder i matches the i-th column named in the insert, so showId is 1 and
     * labelBackgroundColor is 9.
     */
    private val writer = TableWriter<PodcastV2Featured>(__db,
        "INSERT OR REPLACE INTO `podcast_featured` (`showId`,`episodeId`,`type`,`sortOrder`,`title`,`subtitle`,`imageUrl`,`label`,`labelBackgroundColor`) VALUES (?,?,?,?,?,?,?,?,?)",
        "DELETE FROM podcast_featured") { statement, entity ->
        statement.bindLong(1, entity.showId)
        statement.bindLong(2, entity.episodeId)
        // Only type goes through bindText, which binds SQL NULL for a null value; the other text
        // columns use bindString.
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.sortOrder)
        statement.bindString(5, entity.title)
        statement.bindString(6, entity.subtitle)
        statement.bindString(7, entity.imageUrl)
        statement.bindString(8, entity.label)
        statement.bindString(9, entity.labelBackgroundColor)
    }

    /**
     * All items are written in one transaction; a clash on the key replaces the stored row.
     */
    override suspend fun insert(items: List<PodcastV2Featured>) = writer.insert(items)

    /**
     * Empties podcast_featured in a single delete statement.
     */
    override suspend fun deleteAll() = writer.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
