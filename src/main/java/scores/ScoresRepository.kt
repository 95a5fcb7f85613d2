/*
 * Turns the today repository's keyed observation into a flow for one match id, with its work moved
 * by flowOn onto the injected dispatcher, IO unless a caller passes another.
 */
package scores

import app.unstructured.TodayRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

/**
 * Reads the match centre response that GarreMexSync stores for each match id.
 */
class ScoresRepository(
    private val repository: TodayRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * flowOn shifts only the upstream observe work; collectors still receive values in their own
     * context.
     */
    fun getGarreMex(matchId: String): Flow<GarreMexParcel.GarreMexResponse?> =
        repository.observe<GarreMexParcel.GarreMexResponse>(matchId).flowOn(dispatcher)
}
