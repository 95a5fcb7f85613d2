/*
 * Room DAO over show_episode that stores a feed's episodes, deletes all of them or some by id,
 * records a downloaded file's path, and reads one episode or its listen state from episode_state.
 */
package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import podcast.show.Episode
import podcast.show.EpisodeInfo

/** The show_episode table: the feed's episodes and the paths of downloaded ones. */
@Dao
interface EpisodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(episodes: List<Episode>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisode(episode: Episode)

    @Query("DELETE FROM show_episode")
    suspend fun deleteAll()

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM show_episode WHERE episodeId IN (:episodeIds)")
    suspend fun deleteByIds(episodeIds: List<Long>)

    /**
     * A null episodeId compares as NULL in SQL, so no row is updated.
     */
    @Query("UPDATE show_episode SET offlineUrl = :offlineUrl WHERE episodeId = :episodeId")
    suspend fun updateDownloadPath(offlineUrl: String, episodeId: Long?)

    @Query("SELECT * FROM show_episode WHERE episodeId = :episodeId")
    suspend fun getEpisode(episodeId: Long): Episode?

    @Query("SELECT * FROM episode_state WHERE episodeIdd = :episodeId")
    suspend fun getEpisodeInfo(episodeId: Long): EpisodeInfo?
}
