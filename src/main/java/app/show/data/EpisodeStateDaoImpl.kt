/*
 * Writes ShowCategory rows into show_category and clears that table, through one TableWriter that
 * holds both statements and binds each entity's four fields in column order.
 */
package app.show.data

import androidx.room.RoomDatabase
import app.show.data.TableWriter.Companion.bindText
import podcast.show.ShowCategory

/** Room's implementation of CategoryDao, built by PodcastsV2Database_Impl. */
class EpisodeStateDaoImpl(__db: RoomDatabase) : CategoryDao {

    /**
     * Placeholder indexes 1 to 4 follow the column list in the insert SQL, so a reordered or added
     * column needs the binds changed to match.
     */
    private val writer = TableWriter<ShowCategory>(__db,
        "INSERT OR REPLACE INTO `show_category` (`categoryId`,`title`,`imageUrl`,`showIdList`) VALUES (?,?,?,?)",
        "DELETE FROM show_category") { statement, entity ->
        statement.bindLong(1, entity.categoryId)
        // bindText binds SQL NULL for a null title or imageUrl, so those columns may be empty;
        // index 4 uses plain bindString.
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.imageUrl)
        statement.bindString(4, entity.showIdList)
    }

    /**
     * The whole list goes in one transaction; a row whose key matches a stored one replaces it.
     */
    override suspend fun insert(items: List<ShowCategory>) = writer.insert(items)

    override suspend fun deleteAll() = writer.deleteAll()

    /**
     * An empty converter list, because every column binds as a plain long or string.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
