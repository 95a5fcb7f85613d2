package presenter

import app.unstructured.TodayRepository
import kotlinx.coroutines.flow.Flow
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse

/**
 * Reads the ladder that the standings download worker stores.
 */
class StandingsPresenter(private val repository: TodayRepository) {

    fun observeStandings(): Flow<StandingsResponse?> = repository.observe()
}
