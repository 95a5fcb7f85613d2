/*
 * Merges a cached schedule flow, a live-score flow and the selected team id into one HeaderParcel,
 * which is posted to header on each emission. The combine transform does three things: it filters
 * the matches to the selected team when one is set, overlays live scores onto matching schedule
 * entries by id, and rebuilds the schedule response around the result. While a team is selected,
 * the same transform also writes currentRoundIndex from findClosestMatchIndex. Collection starts
 * in init and runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package app.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tg.ScheduleCacheEntity
import ug.ScoresRepositoryPair
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.MatchesResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.RoundsResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.SchedulesResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.SchedulesDataResponse

class ScheduleViewModel(
    private val scheduleUseCase: ScoresRepositoryPair
): ViewModel() {
    /**
     * Stays null until every combined source has emitted at least once, because combine waits for
     * all of them.
     */
    val header = MutableLiveData<ScheduleParcel.HeaderParcel?>(null)
    /**
     * Serves as a flow source and is also read through .value inside the transform, so filtering
     * uses whatever value is current when the transform runs.
     */
    val selectedTeamId = MutableLiveData<String?>(null)
    /**
     * Written only while a team is selected; clearing the team leaves the last value in place.
     */
    val currentRoundIndex = MutableLiveData<Int?>(null)
    init {
        // launchScheduleLoad starts another coroutine in the same scope, so collection is tied to
        // the ViewModel's lifetime rather than to this call.
        viewModelScope.launch {
            launchScheduleLoad()
        }
    }
    private suspend fun launchScheduleLoad(){
        viewModelScope.launch{
            combineScheduleData()
        }
    }
    /**
     * Suspends for as long as the upstream flows keep emitting; calling it again starts a second
     * collector that also writes to header.
     */
    suspend fun combineScheduleData(){
        val combinedFlow = combine(
            scheduleUseCase.getSchedule(),
            scheduleUseCase.getLiveScores(),
            // The selected team is a third source, so choosing or clearing one filters again.
            selectedTeamId.asFlow()
        ){cache, liveCache, _ ->
            val matchesLogic = cache?.schedule?.data?.matches?.let { matchesList ->
                if (selectedTeamId.value.isNullOrEmpty()) {
                    matchesList
                } else {
                    // An entry is dropped if it is null or if neither its home nor its away team
                    // id equals the selection.
                    matchesList.filter { item: ScheduleParcel.MatchesResponse? ->
                        item?.let {
                            item.awayTeamId == selectedTeamId.value || item.homeTeamId == selectedTeamId.value
                        } ?: false
                    }.filterNotNull().also {
                        // Recomputed on each emission from the filtered matches only.
                        currentRoundIndex.value =
                            findClosestMatchIndex(it, cache?.schedule?.data?.rounds)
                    }
                }.mapNotNull { schedItem: ScheduleParcel.MatchesResponse? ->
                    val correspondingLiveMatch =
                        liveCache?.liveScores?.data?.matches?.find { liveItem ->
                            schedItem?.id == liveItem.id
                        }

                    // Live fields win one by one, falling back to the schedule value when the live
                    // one is null; e.g. live homeScore 2 with a null gameState gives homeScore 2
                    // and keeps the scheduled gameState.
                    if (correspondingLiveMatch != null) {
                        ScheduleParcel.MatchesResponse(
                            id = schedItem?.id,
                            venueId = schedItem?.venueId,
                            start = schedItem?.start,
                            homeTeamId = schedItem?.homeTeamId,
                            awayTeamId = schedItem?.awayTeamId,
                            competitionImage = schedItem?.competitionImage,
                            matchUrl = schedItem?.matchUrl,
                            channelIds = schedItem?.channelIds,
                            homeScore = correspondingLiveMatch.homeScore ?: schedItem?.homeScore,
                            awayScore = correspondingLiveMatch.awayScore ?: schedItem?.awayScore,
                            gameState = correspondingLiveMatch.gameState ?: schedItem?.gameState
                        )
                    } else {
                        // Null entries from the unfiltered list arrive here as null, and
                        // mapNotNull discards them.
                        schedItem
                    }
                }
            } ?: emptyList()
            // If the cache or its matches are null, matches becomes an empty list while the other
            // fields stay null.
            val schedResp = ScheduleParcel.SchedulesResponse(
                matches = matchesLogic,
                venues = cache?.schedule?.data?.venues,
                teams = cache?.schedule?.data?.teams,
                rounds = cache?.schedule?.data?.rounds,
                channels = cache?.schedule?.data?.channels,
                currentRoundId = cache?.schedule?.data?.currentRoundId
            )
            // Keeps the cache's updated_at; the map below copies the same fields into a
            // HeaderParcel with a fixed name and slug.
            ScheduleCacheEntity(
                updated_at = cache?.updated_at,
                schedule = SchedulesDataResponse(schedResp)
            )
        }.filterNotNull().map { schedule ->
            HeaderParcel(
                name = "Schedule",
                slug = "schedules",
                schedule = SchedulesResponse(
                    matches = schedule.schedule?.data?.matches,
                    venues = schedule.schedule?.data?.venues,
                    teams = schedule.schedule?.data?.teams,
                    rounds = schedule.schedule?.data?.rounds,
                    channels = schedule.schedule?.data?.channels,
                    currentRoundId = schedule.schedule?.data?.currentRoundId
                )
            )
        }.collect{item -> header.value = item }
    }
    /**
     * Example: rounds R1 [a, b] and R2 [c], with only a and c in matches, now 1000, a.start 400
     * and c.start 900, give differences [600, 600, 100, 100], so the result is 2.
     */
    private fun findClosestMatchIndex(matches: List<MatchesResponse>, rounds: List<RoundsResponse>?): Int {
        // Get the current system time in milliseconds
        val currentTime = Instant.now().toEpochMilli()

        // Initialize an empty list to store the time differences
        val timeDifferences = mutableListOf<Long>()

        // Calculate the time difference for matches; the first found match of each round is recorded twice
        rounds?.forEach { round ->
            var isFirstMatch = true
            round?.matchIds?.forEach { matchId: String ->
                matches.find { it.id == matchId }?.let { match ->
                    if (isFirstMatch) {
                        // A null start counts as epoch 0, which gives a difference about as large
                        // as the current time, so such a match is rarely the closest.
                        timeDifferences.add(abs(currentTime - (match.start ?: 0L)))
                        isFirstMatch = false
                    }
                    timeDifferences.add(abs(currentTime - (match.start ?: 0L)))
                }
            }
        }

        // indexOf returns the first position of the minimum; with no matched ids the list is
        // empty, indexOf(null) gives -1, and the result falls back to 0.
        return timeDifferences.indexOf(timeDifferences.minOrNull()).takeIf { it >= 0 } ?: 0
    }
}
