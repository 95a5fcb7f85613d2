/*
 * Turns the schedule and live-score streams from ScheduleRepositories into LiveData for a schedule
 * screen. collectSchedule combines both streams, rebuilds the competition list and fills
 * combinedMatches with the selected competition's matches, patching in live scores. It then turns
 * each non-null response into a HeaderParcel that is posted to headerState. selectedCompetitionId
 * and selectedTeamId are read on every emission, so they choose which competition and team the
 * next emission shows.
 */
package app.schedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sports.schedule.ScheduleRepositories
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import java.time.Instant
import kotlin.math.abs
import logging.Logger
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.MatchesResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.RoundsResponse
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel.CompetitionsResponse
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel.HeaderParcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel.SchedulesResponse
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Response

class ScheduleV2ViewModel(
    private val scheduleUseCase: ScheduleRepositories
) : ViewModel() {

    // observe header state
    val headerState = MutableLiveData<HeaderParcel?>(null)
    /**
     * A null or empty id means all matches of the selected competition are kept; otherwise only
     * matches where this team plays home or away are kept.
     */
    val selectedTeamId = MutableLiveData<String?>(null)
    /**
     * Holds the result of getClosestMatchIndex, and is posted only when a team filter is active.
     */
    val matchCount = MutableLiveData<Int?>(null)
    /**
     * Set from the response's defaultCompetitionId only while it is still null, so a choice made
     * earlier is kept across emissions.
     */
    val selectedCompetitionId = MutableLiveData<String?>(null)
    val competitionTitle = MutableLiveData<String?>(null)
    /**
     * Rebuilt on each schedule emission, with the response's top-level venues, teams and channels
     * copied into every competition's schedule.
     */
    val competitions = MutableLiveData<List<CompetitionsResponse>?>(null)

    init {
        // Start collecting the schedule as soon as the view model is created
        viewModelScope.launch { loadData() }
    }

    /**
     * Shared between the combine step, which clears and refills it, and the map step, which reads
     * it, so the two steps must run in that order for each emission.
     */
    val combinedMatches = mutableListOf<MatchesResponse>()

    /**
     * Returns the index of the smallest distance between now and the start of the
     * matches referenced by the rounds, or 0 when no match was found.
     */
    private fun getClosestMatchIndex(
        matches: List<MatchesResponse?>,
        rounds: List<RoundsResponse?>?
    ): Int {
        val closestMatchIndex: Int
        val start = Instant.now().toEpochMilli()
        val milliseconds: MutableList<Long> = mutableListOf()
        // A null rounds list leaves milliseconds empty, so the method returns 0.
        rounds?.forEach { round ->
            var isFirstLaunch = true
            round?.matchIds?.forEach { matchId ->
                val match = matches.firstOrNull { it?.id == matchId }
                if (match != null) {
                    // A missing start counts as epoch 0, which gives that match a very large
                    // distance from now.
                    val epochMilliseconds = match.start ?: 0L
                    // The first match found in each round is added once here and again below, so
                    // each round that has matches contributes one extra entry at its start.
                    if (isFirstLaunch) {
                        milliseconds.add(abs(start - epochMilliseconds))
                        isFirstLaunch = false
                    }
                    milliseconds.add(abs(start - epochMilliseconds))
                }
            }
        }
        // indexOf returns the first position of the minimum. For example, distances [600, 300,
        // 300] give 1.
        closestMatchIndex =
            if (milliseconds.isNotEmpty()) milliseconds.indexOf(milliseconds.minOrNull()) else 0
        return closestMatchIndex
    }

    /**
     * Returns right after launching; collection keeps running in viewModelScope until the
     * ViewModel is cleared.
     */
    suspend fun loadData() {
        viewModelScope.launch {
            collectSchedule()
        }
    }

    /**
     * Suspends for as long as the flow emits. combine emits only after both sources have emitted
     * once, and then again on each new value from either.
     */
    suspend fun collectSchedule() {
        val flow = combine(
            scheduleUseCase.schedule,
            scheduleUseCase.liveScores
        ) { response, liveScore ->
            combinedMatches.clear()
            // Skipped when the response or its competitions are null, and competitions then keeps
            // its last value.
            response?.data?.competitions?.let { comps ->
                val comps = comps.map { comps ->
                    val schedule = comps?.schedule?.copy(
                        venues = response?.data?.venues,
                        teams = response?.data?.teams,
                        channels = response?.data?.channels
                    )
                    CompetitionsResponse(
                        comps?.id,
                        comps?.title, comps?.shortTitle,
                        schedule
                    )
                }
                competitions.value = comps
            }
            if (selectedCompetitionId.value == null) {
                selectedCompetitionId.value = response?.data?.defaultCompetitionId
            }
            // Only the competition whose id equals selectedCompetitionId contributes matches. If
            // none matches, combinedMatches stays empty for this emission.
            response?.data?.competitions?.let { comps ->
                comps.firstOrNull { comp -> comp?.id == selectedCompetitionId.value }
                    ?.let { comps: CompetitionsResponse ->
                        val _teamId = selectedTeamId.value
                        competitionTitle.postValue(comps.shortTitle)
                        comps.schedule?.matches?.let { mList ->
                            val listTeamIdMatches = if (_teamId.isNullOrEmpty()) {
                                mList
                            } else {
                                // A match is kept when either side equals the selected team.
                                mList.filter { it -> it?.awayTeamId == _teamId || it?.homeTeamId == _teamId }
                                    .also {
                                        Logger.debug("ScheduleViewModel ---> listTeamIdMatched: ${it.size}")
                                        // Find the index of the item with the smallest time difference
                                        matchCount.postValue(
                                            getClosestMatchIndex(it, comps.schedule?.rounds)
                                        )
                                    }
                            }
                            // Each kept match is copied field by field so its scores can be
                            // replaced without touching the response.
                            listTeamIdMatches.forEach { m ->
                                var match = MatchesResponse(
                                    id = m?.id,
                                    venueId = m?.venueId,
                                    start = m?.start,
                                    homeTeamId = m?.homeTeamId,
                                    awayTeamId = m?.awayTeamId,
                                    competitionImage = m?.competitionImage,
                                    matchUrl = m?.matchUrl,
                                    channelIds = m?.channelIds,
                                    homeScore = m?.homeScore,
                                    awayScore = m?.awayScore,
                                    gameState = m?.gameState,
                                    roundNumber = m?.roundNumber,
                                    roundString = m?.roundString,
                                    seasonId = m?.seasonId,
                                    garreMexEnabled = m?.garreMexEnabled
                                )
                                // Inside firstOrNull, it is the live-score match, so the lookup is
                                // by match id.
                                liveScore?.let { it ->
                                    liveScore.schedule?.schedule?.matches?.firstOrNull { m?.id == it.id }
                                        ?.let { latestScoreMatch ->
                                            Logger.debug("LATEST_SCORES ---> available from LiveScores is: ${liveScore.schedule}, timestampLiveScores: ${liveScore.timestamp}")
                                            // Live scores win only when they are at least as new
                                            // as the schedule, with null timestamps counted as 0.
                                            // For example, schedule 100 and live 120 replace the
                                            // scores, while schedule 150 and live 120 keep the
                                            // schedule's scores.
                                            if ((response?.timestamp
                                                    ?: 0L) <= (liveScore.timestamp ?: 0L)
                                            ) {
                                                // Only the scores and game state come from the live
                                                // data; every other field stays from the schedule.
                                                match = match.copy(
                                                    homeScore = latestScoreMatch.homeScore,
                                                    awayScore = latestScoreMatch.awayScore,
                                                    gameState = latestScoreMatch.gameState
                                                )
                                            }
                                        }
                                }
                                combinedMatches.add(match)
                            }

                            Logger.debug(
                                "ScheduleV2ViewModel ---> schedule matches list size: %s\ncombined matches list size: %s",
                                response?.data?.teams?.size,
                                combinedMatches.size
                            )
                        }
                    }
            }
            // The raw response is passed on; the views built above reach the next step through
            // competitions, selectedCompetitionId and combinedMatches.
            response
        }.transform { value ->
            value?.let { emit(it) }
        }.map { scheduleResponse: ScheduleV2Response ->
            val currentRoundId =
                scheduleResponse.data?.competitions?.firstOrNull { c -> c?.id == selectedCompetitionId.value }?.schedule?.currentRoundId

            // matches is a copy of combinedMatches filled in the combine step, so that a header with
            // new live scores is not equal to the last one. Venues, teams and channels prefer the
            // selected competition's schedule and fall back to the top-level data.
            HeaderParcel(
                title = "Schedule",
                type = "schedules",
                schedulesResponse = SchedulesResponse(
                    matches = combinedMatches.toList(),
                    rounds = scheduleResponse.data?.competitions?.firstOrNull { c -> c?.id == selectedCompetitionId.value }?.schedule?.rounds,
                    venues = scheduleResponse.data?.competitions?.firstOrNull { c -> c?.id == selectedCompetitionId.value }?.schedule?.venues
                        ?: scheduleResponse.data?.venues,
                    teams = scheduleResponse.data?.competitions?.firstOrNull { c -> c?.id == selectedCompetitionId.value }?.schedule?.teams
                        ?: scheduleResponse.data?.teams,
                    channels = scheduleResponse.data?.competitions?.firstOrNull { c -> c?.id == selectedCompetitionId.value }?.schedule?.channels
                        ?: scheduleResponse.data?.channels,
                    currentRoundId = currentRoundId
                ),
                jumpIds = scheduleResponse.data?.competitions?.firstOrNull { c -> c?.id == selectedCompetitionId.value }?.jumpIds,
                jumpsResponse = scheduleResponse.data?.jumps,
                buyTicketsUrl = null,
                selectedCompetitionId = selectedCompetitionId.value,
                competitionsList = competitions.value,
            )
        }
        // postValue lets headerState be updated from any thread; if several values are posted
        // before the main thread runs, observers see only the last one.
        flow.collect { headerParcel ->
            headerState.postValue(headerParcel)
        }
    }
}
