package app.show.data

import androidx.room.RoomDatabase
import podcast.show.OnboardingSuggestion

/** Room's implementation of SubscriptionHostDao, built by PodcastsV2Database_Impl. */
class SubscriptionHostDaoImpl(__db: RoomDatabase) : SubscriptionHostDao {

    private val writer = TableWriter<OnboardingSuggestion>(__db,
        "INSERT OR REPLACE INTO `onboarding_suggestion` (`regionId`,`showIdList`) VALUES (?,?)",
        "DELETE FROM onboarding_suggestion") { statement, entity ->
        statement.bindString(1, entity.regionId)
        statement.bindString(2, entity.showIdList)
    }

    override suspend fun insert(items: List<OnboardingSuggestion>) = writer.insert(items)

    override suspend fun deleteAll() = writer.deleteAll()

    companion object {
        @JvmStatic
        fun emptyList(): List<Class<*>> = TableWriter.noConverters()
    }
}
