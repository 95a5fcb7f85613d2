package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.TodayFeaturedPodcastV2

/** The podcast_today_featured table: each region's podcasts for the today screen. */
@Dao
interface PodcastFeaturedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<TodayFeaturedPodcastV2>)

    @Query("DELETE FROM podcast_today_featured")
    suspend fun deleteAll()
}
