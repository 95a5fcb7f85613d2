package usecase

import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import kotlinx.coroutines.flow.Flow

/**
 * The stored detail response of one association (club), kept under its id by
 * AssociationDetailManager.
 */
class AssociationUseCase(private val repository: TodayRepository) {
    fun execute(id: String): Flow<VideoResponse?> = repository.observe(id)
}
