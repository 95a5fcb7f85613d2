/*
 * Wraps a stream of match-centre responses. For each response newer than a shared timestamp, it
 * stores a copy of the current match, overlaid with the response's first match, in a shared
 * reference that the caller reads. Every upstream value yields one Unit downstream, whether or not
 * it merged.
 */
package app.navigation2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel.GarreMexResponse
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel.MatchesResponse

class MatchMergeFlow<T: GarreMexResponse?>(
    private val flow: Flow<T>,
    private val currentMatchTimestamp: Ref.LongRef,
    private val newMatchRef: Ref.ObjectRef<MatchesResponse?>,
    private val currentMatch: MatchesResponse
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // A null response or null timestamp counts as 0, so it merges only when the
                // baseline is negative.
                val mcTimestamp = value?.timestamp ?: 0L
                // Only the first scheduled match is used; if there is none, every field below
                // falls back to the current match.
                val match = value?.data?.schedule?.matches?.firstOrNull()

                // Only a strictly newer timestamp wins: 1500 against a baseline of 1000 merges,
                // but 1000 against 1000 does not. The baseline is never advanced here, and each
                // merge copies from currentMatch, so a later newer value replaces an earlier merge
                // rather than building on it.
                if (mcTimestamp > currentMatchTimestamp.element) {
                    // Match centre data is newer: prefer its values, falling back to the current match.
                    val newMatch = currentMatch.copy(
                        id = match?.id ?: currentMatch.id,
                        venueId = match?.venueId ?: currentMatch.venueId,
                        start = match?.start ?: currentMatch.start,
                        homeTeamId = match?.homeTeamId ?: currentMatch.homeTeamId,
                        awayTeamId = match?.awayTeamId ?: currentMatch.awayTeamId,
                        matchUrl = match?.matchUrl ?: currentMatch.matchUrl,
                        channelIds = match?.channelIds ?: currentMatch.channelIds,
                        homeScore = match?.homeScore ?: currentMatch.homeScore,
                        awayScore = match?.awayScore ?: currentMatch.awayScore,
                        gameState = match?.gameState ?: currentMatch.gameState,
                        roundNumber = match?.roundNumber ?: currentMatch.roundNumber,
                        roundString = match?.roundString ?: currentMatch.roundString,
                        seasonId = match?.seasonId ?: currentMatch.seasonId,
                        competitionImage = match?.competitionImage ?: currentMatch.competitionImage,
                        garreMexEnabled = match?.garreMexEnabled ?: currentMatch.garreMexEnabled
                    )
                    newMatchRef.element = newMatch
                }
                collector.emit(Unit)
            }
        })
    }
}
