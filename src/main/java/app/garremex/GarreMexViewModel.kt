/*
 * Exposes one match's centre data as a flow, patched with live scores. observeGarreMex combines
 * the repository's match-centre stream with the live scores cache stream. Each pair goes through
 * merge, which may rebuild the response around a live-score copy of its first schedule match.
 * latestScores then drops null results, so collectors only ever receive non-null responses.
 */
package app.garremex

import androidx.lifecycle.ViewModel
import app.scorescache.LiveScoresCacheEntity
import app.sports.schedule.ScheduleRepositories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.logging.Logger
import scores.ScoresRepository
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class GarreMexViewModel(
    private val garreMexUseCase: ScoresRepository,
    private val scheduleUseCase: ScheduleRepositories
) : ViewModel() {

    /**
     * combine emits only after both upstreams have emitted at least once, and after that it
     * re-runs merge whenever either side emits a new value.
     */
    fun observeGarreMex(matchId: String): Flow<GarreMexParcel.GarreMexResponse> {
        return garreMexUseCase
            .getGarreMex(matchId = matchId)
            .combine(
                flow = scheduleUseCase.getLiveScores()
            ) { garreMexResponse: GarreMexParcel.GarreMexResponse?,
                liveScoresSource: LiveScoresCacheEntity? ->
                merge(
                    garreMexResponse = garreMexResponse,
                    liveScoresSource = liveScoresSource
                )
            }.latestScores()
    }

    // Takes the live score of the match when the live scores are newer than the match centre data.
    private suspend fun merge(
        garreMexResponse: GarreMexParcel.GarreMexResponse?,
        liveScoresSource: LiveScoresCacheEntity?
    ): GarreMexParcel.GarreMexResponse? {
        // A missing timestamp counts as 0. With 100 for the match centre and 150 for live scores,
        // the patch is tried. With 150 and 150, or both missing, the comparison below fails and
        // the response stays as it came.
        val timestampGarreMex = garreMexResponse?.timestamp ?: 0L
        val timestampLiveScores = liveScoresSource?.timestamp ?: 0L
        var garreMex: GarreMexParcel.GarreMexResponse? = garreMexResponse
        // Only the first schedule match is ever considered. With no response, no data or an empty
        // match list, this is null, and the id test below can then never succeed.
        val scheduleMatch = garreMex?.data?.schedule?.matches?.firstOrNull()
        if (timestampLiveScores > timestampGarreMex) {
            if (liveScoresSource != null) {
                // Matches with a null or empty id are skipped, so two matches that both lack an id
                // are never paired. If several live matches share the id, find returns the first.
                val availableFromLiveScores =
                    liveScoresSource.schedule?.schedule?.matches?.takeIf { it.isNotEmpty() }
                        ?.find { match -> !match.id.isNullOrEmpty() && match.id == scheduleMatch?.id }
                if (availableFromLiveScores != null) {
                    Logger.log("LATEST_SCORES ---> available from LiveScores is: $availableFromLiveScores, timestampLiveScores: $timestampLiveScores, timestampGarreMex: $timestampGarreMex")
                    // Only the id, scores, game state and garreMexEnabled come from live
                    // scores, each falling back to the schedule match when null; every other field
                    // stays from the schedule match.
                    val resolverResponse: ScheduleParcel.MatchesResponse =
                        ScheduleParcel.MatchesResponse(
                            id = availableFromLiveScores.id ?: scheduleMatch?.id,
                            venueId = scheduleMatch?.venueId,
                            start = scheduleMatch?.start,
                            homeTeamId = scheduleMatch?.homeTeamId,
                            awayTeamId = scheduleMatch?.awayTeamId,
                            matchUrl = scheduleMatch?.matchUrl,
                            channelIds = scheduleMatch?.channelIds,
                            homeScore = availableFromLiveScores.homeScore
                                ?: scheduleMatch?.homeScore,
                            awayScore = availableFromLiveScores.awayScore
                                ?: scheduleMatch?.awayScore,
                            gameState = availableFromLiveScores.gameState
                                ?: scheduleMatch?.gameState,
                            roundNumber = scheduleMatch?.roundNumber,
                            roundString = scheduleMatch?.roundString,
                            seasonId = scheduleMatch?.seasonId,
                            garreMexEnabled = availableFromLiveScores.garreMexEnabled
                                ?: scheduleMatch?.garreMexEnabled
                        )

                    // The schedule's match list is replaced by the single merged match, so any
                    // matches after the first are dropped. Data and schedule are non-null here,
                    // since scheduleMatch was read through them.
                    val dataUpdated: GarreMexParcel.DataResponse? =
                        garreMex?.data?.let { dataResponse ->
                            val scheduleResponse: ScheduleParcel.SchedulesResponse? =
                                dataResponse.schedule?.copy(
                                    matches = listOf(resolverResponse)
                                )
                            dataResponse.copy(
                                schedule = scheduleResponse
                            )
                        }

                    // The original timestamp and message are kept, not the live-scores timestamp.
                    // The next merge therefore still compares live data against the match-centre
                    // time.
                    garreMex = GarreMexParcel.GarreMexResponse(
                        data = dataUpdated,
                        timestamp = garreMex?.timestamp,
                        message = garreMex?.message
                    )
                }
            }
        }
        // Returns the input unchanged, possibly null, whenever no newer matching live entry was
        // found.
        return garreMex
    }

    // Passes on only the non-null responses.
    private fun Flow<GarreMexParcel.GarreMexResponse?>.latestScores(): Flow<GarreMexParcel.GarreMexResponse> {
        // Wraps the downstream collector and forwards only non-null values; nulls are swallowed
        // without ending the flow.
        class LatestScoresCollector(
            private val downstream: FlowCollector<GarreMexParcel.GarreMexResponse>
        ) : FlowCollector<GarreMexParcel.GarreMexResponse?> {

            override suspend fun emit(value: GarreMexParcel.GarreMexResponse?) {
                if (value != null) {
                    downstream.emit(value)
                }
            }
        }

        class LatestScoresFlow(
            private val upstream: Flow<GarreMexParcel.GarreMexResponse?>
        ) : Flow<GarreMexParcel.GarreMexResponse> {

            /**
             * Each collection of this wrapper starts a new collection of the upstream flow, so it
             * stays cold like the combined flow it wraps.
             */
            override suspend fun collect(
                collector: FlowCollector<GarreMexParcel.GarreMexResponse>
            ) {
                upstream.collect(LatestScoresCollector(collector))
            }
        }

        return LatestScoresFlow(this)
    }
}
