package storage

import androidx.datastore.core.DataStore
import com.lormeria.fourier.domain.generated.Video
import com.lormeria.fourier.domain.generated.VideosContinueWatchingData
import kotlinx.coroutines.flow.first

/**
 * The videos the user started and how far they got, kept in the continue-watching store
 * (app.storage.DataStoreProvider.getVideosContinueWatchingStore).
 */
class VideoService(private val dataStore: DataStore<VideosContinueWatchingData>) {

    /** The stored entry's position in the list, or -1 when the video has none. */
    suspend fun getVideoIndex(videoId: String): Int =
        dataStore.data.first().videosList.indexOfFirst { it.videoId == videoId }

    suspend fun getVideo(videoId: String): Video? =
        dataStore.data.first().videosList.firstOrNull { it.videoId == videoId }

    suspend fun insertVideo(video: Video) {
        dataStore.updateData { VideosContinueWatchingData.newBuilder(it).addVideos(video).build() as VideosContinueWatchingData }
    }

    /** Replaces the entry at [index]. */
    suspend fun updateVideo(index: Int, video: Video) {
        dataStore.updateData {
            VideosContinueWatchingData.newBuilder(it).removeVideos(index).addVideos(index, video).build() as VideosContinueWatchingData
        }
    }
}
