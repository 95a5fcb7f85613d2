package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.OnboardingSuggestion

/** The onboarding_suggestion table: the shows suggested per region. */
@Dao
interface SubscriptionHostDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<OnboardingSuggestion>)

    @Query("DELETE FROM onboarding_suggestion")
    suspend fun deleteAll()

    /** The region's suggested show ids, comma-separated; null when the region has none. */
    @Query("SELECT showIdList FROM onboarding_suggestion WHERE regionId = :regionId")
    suspend fun showIdList(regionId: String): String?
}
