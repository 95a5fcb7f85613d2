package videosearch

import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import app.videosearch.ui.VideoSource
import kotlinx.coroutines.flow.Flow

/**
 * The stored result of the last video search, which VideoSearchManager keeps under "search".
 */
class VideoSearchUseCase(private val repository: TodayRepository) : VideoSource {
    override fun fetch(): Flow<VideoResponse?> = repository.observe("search")
}
