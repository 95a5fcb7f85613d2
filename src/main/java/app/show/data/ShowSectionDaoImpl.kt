/*
 * Writes ShowSection rows into show_section and clears it; a TableWriter holds both statements and
 * binds the four string fields in the order the SQL lists them.
 */
package app.show.data

import androidx.room.RoomDatabase
import podcast.show.ShowSection

/** Room's implementation of ShowSectionDao, built by PodcastsV2Database_Impl. */
class ShowSectionDaoImpl(__db: RoomDatabase) : ShowSectionDao {

    /**
     * The binder's indexes 1 to 4 must stay in step with the column list of this insert.
     */
    private val writer = TableWriter<ShowSection>(__db,
        "INSERT OR REPLACE INTO `show_section` (`sectionId`,`regionId`,`title`,`showIdList`) VALUES (?,?,?,?)",
        "DELETE FROM show_section") { statement, entity ->
        statement.bindString(1, entity.sectionId)
        statement.bindString(2, entity.regionId)
        statement.bindString(3, entity.title)
        // showIdList is written as a single string column.
        statement.bindString(4, entity.showIdList)
    }

    /**
     * Runs in one transaction; a stored section with the same key is replaced.
     */
    override suspend fun insert(items: List<ShowSection>) = writer.insert(items)

    override suspend fun deleteAll() = writer.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
