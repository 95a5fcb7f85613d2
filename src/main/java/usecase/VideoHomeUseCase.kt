package usecase

import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import kotlinx.coroutines.flow.Flow

/**
 * The stored watch response (v2/watch) that the videos home lists.
 */
class VideoHomeUseCase(private val repository: TodayRepository) {
    operator fun invoke(): Flow<VideoResponse?> = repository.observe()
}
