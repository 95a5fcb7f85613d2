package app.show.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import podcast.show.EpisodeInfo
import podcast.show.ShowEpisodeWithState
import podcast.show.Subscription

/** The listener's own podcast data: show subscriptions (table subscription) and listen states (table episode_state). */
@Dao
abstract class EpisodeDao2 {
    @Query("SELECT * FROM episode_state WHERE episodeIdd = :episodeId")
    abstract suspend fun getEpisodeState(episodeId: Long): EpisodeInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun upsertEpisodeState(state: EpisodeInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSubscription(subscription: Subscription)

    /** Stamped with the current time. */
    suspend fun subscribe(showId: Long, firebasePushTopic: String?) =
        insertSubscription(Subscription(showId, firebasePushTopic))

    @Query("SELECT * FROM subscription WHERE showId = :showId")
    abstract fun observeSubscription(showId: Long): Flow<Subscription?>

    /** Null while the episode isn't stored; its state is null until it was listened to. */
    @Query("SELECT * FROM show_episode LEFT JOIN episode_state ON episodeId = episodeIdd WHERE showId = :showId AND episodeId = :episodeId")
    abstract fun observeEpisodeWithState(showId: Long, episodeId: Long): Flow<ShowEpisodeWithState?>
}
