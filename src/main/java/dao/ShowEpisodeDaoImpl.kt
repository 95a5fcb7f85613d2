/*
 * Stores and reads podcast episodes for Room. Writes go through a TableWriter that holds the
 * upsert SQL, the clear-all SQL and a binder from Episode fields to placeholders. deleteByIds,
 * updateDownloadPath and the reads build their own statements here. Both reads share querySingle,
 * which binds one id, runs without a transaction and hands the first row to a reader function. The
 * writer and the shared update statement are created once per DAO and reused across calls.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.show.data.EpisodeDao
import app.show.data.TableWriter
import app.show.data.TableWriter.Companion.bindText
import podcast.show.Episode
import podcast.show.EpisodeInfo

/** Room's implementation of EpisodeDao (table show_episode), built by PodcastsV2Database_Impl. */
class ShowEpisodeDaoImpl(private val __db: RoomDatabase) : EpisodeDao {

    /**
     * INSERT OR REPLACE turns insert into an upsert: a row that clashes with an existing key is
     * replaced. Binder indexes 1 to 10 follow the column list's order, so adding a column means
     * changing both.
     */
    private val writer = TableWriter<Episode>(__db,
        "INSERT OR REPLACE INTO `show_episode` (`episodeId`,`showId`,`url`,`offlineUrl`,`title`,`imageUrl`,`showName`,`durationSeconds`,`broadcastTimeEpochSeconds`,`isEligibleForMyEpisodes`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        "DELETE FROM show_episode") { statement, entity ->
        statement.bindLong(1, entity.episodeId)
        statement.bindLong(2, entity.showId)
        statement.bindText(3, entity.url)
        statement.bindText(4, entity.offlineUrl)
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.imageUrl)
        statement.bindText(7, entity.showName)
        statement.bindLong(8, entity.durationSeconds)
        val broadcast = entity.broadcastTimeEpochSeconds
        // A missing broadcast time is stored as NULL, and readEpisode turns NULL back into null.
        if (broadcast == null) statement.bindNull(9) else statement.bindLong(9, broadcast)
        // SQLite has no boolean type, so the flag is stored as 1 or 0. readEpisode treats any
        // nonzero value as true.
        statement.bindLong(10, if (entity.isEligibleForMyEpisodes) 1L else 0L)
    }

    /**
     * This statement is compiled once and shared; updateDownloadPath acquires it and releases it
     * on each call.
     */
    private val __preparedStmtOfUpdateDownloadPath = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE show_episode SET offlineUrl = ? WHERE episodeId = ?"
    }

    override suspend fun insert(episodes: List<Episode>) = writer.insert(episodes)

    override suspend fun insertEpisode(episode: Episode) = writer.insert(listOf(episode))

    override suspend fun deleteAll() = writer.deleteAll()

    override suspend fun deleteByIds(episodeIds: List<Long>) {
        // The IN list gets one placeholder per id, so three ids give "IN (?,?,?)". The SQL text
        // therefore depends on the list's size.
        val _sb = newStringBuilder().append("DELETE FROM show_episode WHERE episodeId IN (")
        appendPlaceholders(_sb, episodeIds.size)
        val _sql = _sb.append(")").toString()
        CoroutinesRoom.execute(__db, true) {
            val _stmt = __db.compileStatement(_sql)
            // Parameters are 1-based, so the id at list index 0 binds to parameter 1.
            episodeIds.forEachIndexed { index, id -> _stmt.bindLong(index + 1, id) }
            __db.runInTransaction { _stmt.executeUpdateDelete() }
        }
    }

    override suspend fun updateDownloadPath(offlineUrl: String, episodeId: Long?) {
        CoroutinesRoom.execute(__db, true) {
            val _stmt = __preparedStmtOfUpdateDownloadPath.acquire()
            try {
                _stmt.bindString(1, offlineUrl)
                // A null id binds SQL NULL. Because NULL equals nothing under "=", no row is
                // updated in that case.
                if (episodeId == null) _stmt.bindNull(2) else _stmt.bindLong(2, episodeId)
                __db.runInTransaction { _stmt.executeUpdateDelete() }
            } finally {
                // Releasing in finally returns the shared statement even when the update throws.
                __preparedStmtOfUpdateDownloadPath.release(_stmt)
            }
        }
    }

    override suspend fun getEpisode(episodeId: Long): Episode? =
        querySingle(__db, "SELECT * FROM show_episode WHERE episodeId = ?", episodeId, ::readEpisode)

    override suspend fun getEpisodeInfo(episodeId: Long): EpisodeInfo? =
        querySingle(__db, "SELECT * FROM episode_state WHERE episodeIdd = ?", episodeId, ::readEpisodeInfo)

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()

        /** The first row of a query with one id argument, or null when it has none. */
        suspend fun <T> querySingle(db: RoomDatabase, sql: String, id: Long, read: (Cursor) -> T): T? {
            // The query object comes from Room's pool with one argument slot. It is released only
            // after the cursor is closed.
            val _statement = RoomSQLiteQuery.acquire(sql, 1)
            _statement.bindLong(1, id)
            return CoroutinesRoom.execute(db, false) {
                val _cursor = query(db, _statement, false, null)
                try {
                    // Only the first row is read. Any further rows are ignored, and an empty
                    // result gives null.
                    if (_cursor.moveToFirst()) read(_cursor) else null
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        }

        fun readEpisode(c: Cursor): Episode {
            // Columns are looked up by name, so the column order of SELECT * does not matter, but
            // a missing column throws.
            fun column(name: String) = getColumnIndexOrThrow(c, name)
            fun text(name: String): String? = column(name).let { if (c.isNull(it)) null else c.getString(it) }
            val broadcast = column("broadcastTimeEpochSeconds")
            return Episode(
                c.getLong(column("episodeId")),
                c.getLong(column("showId")),
                text("url"),
                text("offlineUrl"),
                text("title"),
                text("imageUrl"),
                text("showName"),
                c.getLong(column("durationSeconds")),
                if (c.isNull(broadcast)) null else c.getLong(broadcast),
                c.getInt(column("isEligibleForMyEpisodes")) != 0,
            )
        }

        // Reads columns of episode_state, not show_episode, to match getEpisodeInfo's query.
        fun readEpisodeInfo(c: Cursor): EpisodeInfo = EpisodeInfo(
            c.getLong(getColumnIndexOrThrow(c, "episodeIdd")),
            c.getLong(getColumnIndexOrThrow(c, "progressMs")),
            c.getLong(getColumnIndexOrThrow(c, "updateTimeMs")),
        )
    }
}
