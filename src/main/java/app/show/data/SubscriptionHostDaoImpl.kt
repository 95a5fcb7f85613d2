/*
 * Implements SubscriptionHostDao for onboarding_suggestion: inserts and clears go through a
 * TableWriter, and showIdList runs its own one-argument query. That query reads the first matching
 * row's single column.
 */
package app.show.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import podcast.show.OnboardingSuggestion

/** Room's implementation of SubscriptionHostDao, built by PodcastsV2Database_Impl. */
class SubscriptionHostDaoImpl(private val __db: RoomDatabase) : SubscriptionHostDao {

    /**
     * regionId and showIdList bind to placeholders 1 and 2, following the insert's column list.
     */
    private val writer = TableWriter<OnboardingSuggestion>(__db,
        "INSERT OR REPLACE INTO `onboarding_suggestion` (`regionId`,`showIdList`) VALUES (?,?)",
        "DELETE FROM onboarding_suggestion") { statement, entity ->
        statement.bindString(1, entity.regionId)
        statement.bindString(2, entity.showIdList)
    }

    /**
     * One transaction per list; a row whose key matches is replaced.
     */
    override suspend fun insert(items: List<OnboardingSuggestion>) = writer.insert(items)

    override suspend fun deleteAll() = writer.deleteAll()

    override suspend fun showIdList(regionId: String): String? {
        // Takes a query object from Room's pool, sized for one bound argument.
        val _statement = RoomSQLiteQuery.acquire("SELECT showIdList FROM onboarding_suggestion WHERE regionId = ?", 1)
        _statement.bindString(1, regionId)
        // The false flag runs the read outside a transaction; CoroutinesRoom.execute moves the
        // work off the calling thread.
        return CoroutinesRoom.execute(__db, false) {
            val _cursor = query(__db, _statement, false, null)
            try {
                // With no matching row moveToFirst is false and null is returned; with several
                // rows only the first one's value is read.
                if (_cursor.moveToFirst()) _cursor.getString(0) else null
            } finally {
                // Both run in finally, so the cursor is closed and the statement goes back to the
                // pool even when reading throws; the released statement must not be used again.
                _cursor.close()
                _statement.release()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = TableWriter.noConverters()
    }
}
