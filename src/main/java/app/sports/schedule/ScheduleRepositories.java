/*
 * Groups a schedule repository and a live scores repository and exposes each one's observe()
 * stream as a Flow. Both repositories must be non-null at construction and are fixed afterwards.
 */
package app.sports.schedule;

import app.scorescache.LiveScoresCacheEntity;
import app.unstructured.TodayRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Response;

public final class ScheduleRepositories {
    // Stability bits combined from the field types
    public static final int flags = TodayRepository.$stable | TodayRepository.$stable;
    public final TodayRepository liveScoresRepository;
    public final TodayRepository scheduleRepository;

    public ScheduleRepositories(TodayRepository scheduleRepository, TodayRepository liveScoresRepository, Object events) {
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        Intrinsics.checkNotNullParameter(liveScoresRepository, "liveScoresRepository");
        this.scheduleRepository = scheduleRepository;
        this.liveScoresRepository = liveScoresRepository;
    }

    public ScheduleRepositories(TodayRepository scheduleRepository, TodayRepository liveScoresRepository, Object events, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // If the mask has its 4 bit set (for example i = 4), events is replaced by null before the
        // call goes to the three-argument constructor.
        this(scheduleRepository, liveScoresRepository, (i & 4) != 0 ? null : events);
    }

    public Flow<ScheduleV2Response> getSchedule() {
        // Each call returns the repository's Flow without collecting it, so work happens only when
        // a caller collects.
        return this.scheduleRepository.observe();
    }

    public Flow<LiveScoresCacheEntity> getLiveScores() {
        // Like getSchedule, this only hands back the live scores repository's stream without
        // subscribing to it.
        return this.liveScoresRepository.observe();
    }
}
