/*
 * Writes show profiles for Room. One TableWriter holds an INSERT OR REPLACE statement, a clear-all
 * DELETE and a binder from ShowProfile fields to thirteen placeholders. insert and deleteAll only
 * delegate to it. The rows land in show_profile, the table that ShowProfileDaoImpl reads.
 */
package dao

import androidx.room.RoomDatabase
import app.show.data.ShowDao
import app.show.data.TableWriter
import app.show.data.TableWriter.Companion.bindText
import podcast.show.ShowProfile

/** Room's implementation of ShowDao (writes of show_profile), built by PodcastsV2Database_Impl. */
class SubscriptionTeamDaoImpl(__db: RoomDatabase) : ShowDao {

    private val writer = TableWriter<ShowProfile>(__db,
        "INSERT OR REPLACE INTO `show_profile` (`showId`,`sortOrder`,`title`,`subtitle`,`description`,`heroImageUrl`,`imageUrl`,`airTimeStart`,`airTimeEnd`,`airTimeWeekDay`,`supportsTalk`,`baseShowId`,`pushNotificationTopic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
        "DELETE FROM show_profile") { statement, entity ->
        statement.bindLong(1, entity.showId)
        statement.bindLong(2, entity.sortOrder)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.subtitle)
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.heroImageUrl)
        statement.bindText(7, entity.imageUrl)
        statement.bindText(8, entity.airTimeStart)
        statement.bindText(9, entity.airTimeEnd)
        statement.bindText(10, entity.airTimeWeekDay)
        val talk = entity.supportsTalk
        // supportsTalk has three states: NULL for unknown, 1 for true and 0 for false.
        // readShowProfile maps them back the same way.
        if (talk == null) statement.bindNull(11) else statement.bindLong(11, if (talk) 1L else 0L)
        statement.bindText(12, entity.baseShowId)
        statement.bindText(13, entity.pushNotificationTopic)
    }

    override suspend fun insert(shows: List<ShowProfile>) = writer.insert(shows)

    override suspend fun deleteAll() = writer.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
