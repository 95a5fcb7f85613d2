package storage

import androidx.datastore.core.DataStore
import com.lormeria.fourier.domain.generated.Video
import com.lormeria.fourier.domain.generated.VideosContinueWatchingData
import kotlinx.coroutines.flow.first

/**
 * Where each on-demand video was left (continue watching), in the continue-watching DataStore
 * ([app.storage.DataStoreProvider.getVideosContinueWatchingStore]): one entry a video id.
 */
class VideoService(private val dataStore: DataStore<VideosContinueWatchingData>) {

    /** The entry's index, or -1 when the video has none. */
    suspend fun getVideoIndex(videoId: String): Int =
        dataStore.data.first().videosList.indexOfFirst { it.videoId == videoId }

    suspend fun getVideo(videoId: String): Video? =
        dataStore.data.first().videosList.firstOrNull { it.videoId == videoId }

    suspend fun updateVideo(index: Int, video: Video) {
        dataStore.updateData {
            VideosContinueWatchingData.newBuilder(it).removeVideos(index).addVideos(index, video).build() as VideosContinueWatchingData
        }
    }

    suspend fun insertVideo(video: Video) {
        dataStore.updateData {
            VideosContinueWatchingData.newBuilder(it).addVideos(video).build() as VideosContinueWatchingData
        }
    }
}
