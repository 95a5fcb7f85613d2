/*
 * Implements the subscription and listen-state DAO by hand against Room. Writes go through two
 * TableWriter instances, each pairing an INSERT OR REPLACE statement with a binder. Single reads
 * go through ShowEpisodeDaoImpl.querySingle. Observed reads go through the private observe helper,
 * which wraps a query in a Room flow that reruns after writes to the listed tables. Parameters are
 * bound by 1-based position throughout.
 */
package app.show.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.show.data.TableWriter.Companion.bindText
import dao.ShowEpisodeDaoImpl
import kotlinx.coroutines.flow.Flow
import podcast.show.EpisodeInfo
import podcast.show.ShowEpisodeWithState
import podcast.show.Subscription

/** Room's implementation of EpisodeDao2 (tables subscription and episode_state), built by PodcastsV2Database_Impl. */
class EpisodeDaoImpl(private val __db: RoomDatabase) : EpisodeDao2() {

    private val stateWriter = TableWriter<EpisodeInfo>(__db,
        "INSERT OR REPLACE INTO `episode_state` (`episodeIdd`,`progressMs`,`updateTimeMs`) VALUES (?,?,?)",
        "DELETE FROM episode_state") { statement, entity ->
        statement.bindLong(1, entity.episodeId)
        // The entity's positionMs fills the progressMs column.
        statement.bindLong(2, entity.positionMs)
        statement.bindLong(3, entity.updateTimeMs)
    }

    private val subscriptionWriter = TableWriter<Subscription>(__db,
        "INSERT OR REPLACE INTO `subscription` (`showId`,`firebasePushTopic`,`subscriptionDateSeconds`) VALUES (?,?,?)",
        "DELETE FROM subscription") { statement, entity ->
        statement.bindLong(1, entity.showId)
        // bindText binds a null topic as SQL NULL.
        statement.bindText(2, entity.firebasePushTopic)
        statement.bindLong(3, entity.subscriptionDateSeconds)
    }

    override suspend fun getEpisodeState(episodeId: Long): EpisodeInfo? =
        ShowEpisodeDaoImpl.querySingle(__db, "SELECT * FROM episode_state WHERE episodeIdd = ?", episodeId, ShowEpisodeDaoImpl::readEpisodeInfo)

    /**
     * The state is wrapped in a one-element list because TableWriter inserts lists, inside one
     * transaction.
     */
    override suspend fun upsertEpisodeState(state: EpisodeInfo) = stateWriter.insert(listOf(state))

    override suspend fun insertSubscription(subscription: Subscription) = subscriptionWriter.insert(listOf(subscription))

    override fun observeSubscription(showId: Long): Flow<Subscription?> =
        observe("SELECT * FROM subscription WHERE showId = ?", arrayOf("subscription"), showId) { c ->
            val topic = getColumnIndexOrThrow(c, "firebasePushTopic")
            // Columns are read by name, so their order in the row does not matter, and a NULL
            // topic becomes null.
            Subscription(
                c.getLong(getColumnIndexOrThrow(c, "showId")),
                if (c.isNull(topic)) null else c.getString(topic),
                c.getLong(getColumnIndexOrThrow(c, "subscriptionDateSeconds")),
            )
        }

    /**
     * Both tables are watched, so a change to either the episode or its state re-emits.
     */
    override fun observeEpisodeWithState(showId: Long, episodeId: Long): Flow<ShowEpisodeWithState?> =
        observe("SELECT * FROM show_episode LEFT JOIN episode_state ON episodeId = episodeIdd WHERE showId = ? AND episodeId = ?",
            arrayOf("show_episode", "episode_state"), showId, episodeId) { c ->
            val state = if (c.isNull(getColumnIndexOrThrow(c, "episodeIdd"))) null else ShowEpisodeDaoImpl.readEpisodeInfo(c)
            // The state is null when the LEFT JOIN found no episode_state row, because that leaves
            // episodeIdd NULL.
            ShowEpisodeWithState(ShowEpisodeDaoImpl.readEpisode(c), state)
        }

    /** Emits the first row (or null) now and again after each write to [tables]. */
    private fun <T> observe(sql: String, tables: Array<String>, vararg ids: Long, read: (android.database.Cursor) -> T): Flow<T?> =
        CoroutinesRoom.createFlow(__db, false, tables) {
            val _statement = RoomSQLiteQuery.acquire(sql, ids.size)
            // Ids are bound in the order given, so for observeEpisodeWithState showId goes to
            // parameter 1 and episodeId to parameter 2.
            ids.forEachIndexed { index, id -> _statement.bindLong(index + 1, id) }
            val _cursor = query(__db, _statement, false, null)
            try {
                // Only the first row is read, and an empty result emits null.
                if (_cursor.moveToFirst()) read(_cursor) else null
            } finally {
                // The cursor is closed and the statement released even when read throws.
                _cursor.close()
                _statement.release()
            }
        }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
