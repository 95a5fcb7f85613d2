/*
 * Koin definition function for ScheduleRepositories. create fetches the schedule cache and the
 * live scores cache from the scope by their qualifiers and hands both to a new holder. invoke
 * casts the container's arguments and delegates. ViewModelModule registers INSTANCE as an
 * unqualified factory, and the view model factories there resolve a ScheduleRepositories for each
 * new view model.
 */
package app.di6;

import app.sports.schedule.ScheduleRepositories;
import app.unstructured.TodayRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Creates the schedule repositories holder from the schedule and live scores
 * caches; the third constructor argument keeps its default.
 */
public final class ScheduleViewModelFactory extends Lambda implements Function2 {

    public ScheduleViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleRepositories create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The names must match ScheduleModule's TodayRepository qualifiers text for text; a
        // mismatch makes the lookup fail when the holder is requested.
        Qualifier scheduleQualifier = QualifierKt.named("BEAN_SCHEDULE_REPOSITORY");
        TodayRepository scheduleCache = (TodayRepository) $this$factory.get(
                Reflection.getOrCreateKotlinClass(TodayRepository.class), scheduleQualifier, null);
        Qualifier liveScoresQualifier = QualifierKt.named("BEAN_LIVE_SCORES_REPOSITORY");
        // Same type as the lookup above, so the qualifier alone puts the live scores cache in the
        // second slot.
        TodayRepository liveScoresCache = (TodayRepository) $this$factory.get(
                Reflection.getOrCreateKotlinClass(TodayRepository.class), liveScoresQualifier, null);
        return new ScheduleRepositories(scheduleCache, liveScoresCache, null, 4, null);
    }

    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();
}
