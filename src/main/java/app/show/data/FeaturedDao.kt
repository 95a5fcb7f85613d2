/*
 * Room DAO for podcast_featured: bulk insert and clearing all rows.
 */
package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.PodcastV2Featured

/** The podcast_featured table. */
@Dao
interface FeaturedDao {
    /**
     * An item whose key matches a stored row overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<PodcastV2Featured>)

    @Query("DELETE FROM podcast_featured")
    suspend fun deleteAll()
}
