/*
 * Reads the show_profile table for ShowOrderer. Every list query goes through queryShows, which
 * binds one id per placeholder, runs without a transaction and maps each row with readShowProfile.
 * countShows reads a single integer. fetchAll and fetchFiltered sort rows by sortOrder, while
 * fetchShowIds has no ORDER BY.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.show.data.ShowOrderer
import java.util.Collections
import podcast.show.ShowProfile

/** Room's implementation of ShowOrderer, built by PodcastsV2Database_Impl. */
class ShowProfileDaoImpl(private val __db: RoomDatabase) : ShowOrderer() {

    override suspend fun fetchAll(): List<ShowProfile> =
        queryShows("SELECT * FROM show_profile ORDER BY sortOrder", listOf())

    /**
     * Without ORDER BY, rows come back in whatever order SQLite returns them, not in the order of
     * orderList.
     */
    override suspend fun fetchShowIds(orderList: List<Long>): List<ShowProfile> =
        queryShows("SELECT * FROM show_profile WHERE showId IN (" + placeholders(orderList.size) + ")", orderList)

    override suspend fun fetchFiltered(orderEntries: List<Long>): List<ShowProfile> =
        queryShows("SELECT * FROM show_profile WHERE showId IN (" + placeholders(orderEntries.size) + ") ORDER BY sortOrder", orderEntries)

    override suspend fun countShows(): Int {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM show_profile", 0)
        return CoroutinesRoom.execute(__db, false) {
            val _cursor = query(__db, _statement, false, null)
            try {
                // COUNT(*) yields one row, so the 0 fallback only covers a cursor with none.
                if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
            } finally {
                _cursor.close()
                _statement.release()
            }
        }
    }

    /**
     * For 2 ids this gives "?,?", and the callers wrap it in "IN (" and ")".
     */
    private fun placeholders(count: Int): String =
        newStringBuilder().also { appendPlaceholders(it, count) }.toString()

    private suspend fun queryShows(sql: String, ids: List<Long>): List<ShowProfile> {
        val _statement = RoomSQLiteQuery.acquire(sql, ids.size)
        // Each id binds at its list index + 1, matching the placeholder built for it. fetchAll
        // passes an empty list and binds nothing.
        ids.forEachIndexed { index, id -> _statement.bindLong(index + 1, id) }
        return CoroutinesRoom.execute(__db, false) {
            val _cursor = query(__db, _statement, false, null)
            try {
                // The list is sized to the cursor's row count up front, so it doesn't grow while
                // rows are added.
                val _result = ArrayList<ShowProfile>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(readShowProfile(_cursor))
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        }
    }

    private fun readShowProfile(c: Cursor): ShowProfile {
        fun text(name: String): String? = getColumnIndexOrThrow(c, name).let { if (c.isNull(it)) null else c.getString(it) }
        // supportsTalk is nullable: NULL stays null, and otherwise any nonzero value reads as
        // true.
        val talk = getColumnIndexOrThrow(c, "supportsTalk")
        return ShowProfile(
            c.getLong(getColumnIndexOrThrow(c, "showId")),
            c.getLong(getColumnIndexOrThrow(c, "sortOrder")),
            text("title"),
            text("subtitle"),
            text("description"),
            text("heroImageUrl"),
            text("imageUrl"),
            text("airTimeStart"),
            text("airTimeEnd"),
            text("airTimeWeekDay"),
            if (c.isNull(talk)) null else c.getInt(talk) != 0,
            text("baseShowId"),
            text("pushNotificationTopic"),
        )
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
    }
}
