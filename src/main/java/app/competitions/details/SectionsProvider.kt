package app.competitions.details

import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel
import kotlinx.coroutines.flow.Flow

/** The sections of a competition or team details screen, by the competition's (or team's) id. */
interface SectionsProvider {
    fun observeSections(competitionId: String, isWithoutLadder: Boolean): Flow<List<CompetitionDetailsSectionModel>>
}
