/*
 * Koin definition function for ScheduleRepositories. create resolves two TodayRepository caches
 * from the scope by name: the schedule cache under BEAN_SCHEDULE_REPOSITORY and the live scores
 * cache under BEAN_LIVE_SCORES_REPOSITORY. It passes them to the holder in that order. invoke
 * casts and delegates, and ViewModelModule registers INSTANCE as an unqualified factory.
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
 * Creates the pair of schedule and live scores cache repositories.
 */
public final class ScheduleRepositoryPairFactory extends Lambda implements Function2 {

    public ScheduleRepositoryPairFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleRepositories create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier scheduleQualifier = QualifierKt.named("BEAN_SCHEDULE_REPOSITORY");
        TodayRepository scheduleCache = (TodayRepository) $this$factory.get(
                Reflection.getOrCreateKotlinClass(TodayRepository.class), scheduleQualifier, null);
        Qualifier liveScoresQualifier = QualifierKt.named("BEAN_LIVE_SCORES_REPOSITORY");
        // Both lookups return the same type, so only the qualifiers decide which cache lands in
        // which slot. Swapping the two names would compile and silently swap the caches.
        TodayRepository liveScoresCache = (TodayRepository) $this$factory.get(
                Reflection.getOrCreateKotlinClass(TodayRepository.class), liveScoresQualifier, null);
        // Schedule cache first, live scores cache second; ScheduleViewModelFactory passes the same
        // argument list.
        return new ScheduleRepositories(scheduleCache, liveScoresCache, null, 4, null);
    }

    public static final ScheduleRepositoryPairFactory INSTANCE = new ScheduleRepositoryPairFactory();
}
