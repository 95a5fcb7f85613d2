package app.competitions.teamdetails

import app.unstructured.TodayRepository
import competitions.details.CompetitionDetailsResponse
import kotlinx.coroutines.flow.Flow

/**
 * The stored details response of one competition or team (as its download worker stored it under its id), as a
 * flow that emits again whenever it is stored anew.
 */
class CompetitionDetailsUseCase(private val repository: TodayRepository) {
    fun execute(competitionId: String, tabIndex: Int): Flow<CompetitionDetailsResponse?> = repository.observe(competitionId)
}
