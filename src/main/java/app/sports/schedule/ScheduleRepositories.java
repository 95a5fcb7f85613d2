package app.sports.schedule;

import Jc.f_2;

import b6.c_2;

import kb.DefaultConstructorMarker;
import kb.Intrinsics;

import app.unstructured.TodayRepository;

/**
 * Holds the schedule and live-scores repositories, and both must be non-null.
 */
public final class ScheduleRepositories {
    // Stability bits combined from the field types
    public static final int flags = c_2.b | TodayRepository.$stable | TodayRepository.$stable;
    public final TodayRepository liveScoresRepository;
    public final TodayRepository scheduleRepository;

    public ScheduleRepositories(TodayRepository scheduleRepository, TodayRepository liveScoresRepository, c_2 events) {
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        Intrinsics.checkNotNullParameter(liveScoresRepository, "liveScoresRepository");
        this.scheduleRepository = scheduleRepository;
        this.liveScoresRepository = liveScoresRepository;
    }

    /**
     * Bit 2 (value 4) of i marks events as omitted, so null is passed on instead.
     */
    public ScheduleRepositories(TodayRepository scheduleRepository, TodayRepository liveScoresRepository, c_2 events, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(scheduleRepository, liveScoresRepository, (i & 4) != 0 ? null : events);
    }

    /**
     * This delegates on every call and caches no result in this class.
     */
    public f_2 getSchedule() {
        return this.scheduleRepository.observe();
    }

    public f_2 getLiveScores() {
        return this.liveScoresRepository.observe();
    }
}
