/*
 * Koin definition function for ScheduleV2Repository. invoke casts the container's scope and
 * parameters and delegates to create. create resolves the unqualified ScheduleApiService and the
 * TodayRepository named BEAN_SCHEDULE_REPOSITORY, then combines them. ScheduleModule registers
 * INSTANCE as a factory, and ScheduleWorkerFactory resolves it for each schedule worker.
 */
package app.di6;

import app.scores.ScheduleApiService;
import app.unstructured.TodayRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Repository;

/**
 * Creates the schedule repository from the API service and the cache
 * registered as BEAN_SCHEDULE_REPOSITORY.
 */
public final class ScheduleRepositoryFactory extends Lambda implements Function2 {

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return this.create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleV2Repository create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        ScheduleApiService scheduleApiService =
                (ScheduleApiService) $this$factory.get(
                        Reflection.getOrCreateKotlinClass(ScheduleApiService.class),
                        null, null);

        // The text must match the qualifier in ScheduleModule. Both TodayRepository definitions
        // have the same type, so a wrong but registered name would still compile and hand over the
        // live scores cache.
        Qualifier scheduleRepositoryQualifier =  QualifierKt.named("BEAN_SCHEDULE_REPOSITORY");

        TodayRepository cache =
                (TodayRepository) $this$factory.get(
                        Reflection.getOrCreateKotlinClass(
                                TodayRepository.class),
                        scheduleRepositoryQualifier, null);

        // Each repository built here gets a new API proxy and a new cache object, since both come
        // from factory definitions.
        return new ScheduleV2Repository(scheduleApiService, cache);
    }

    public ScheduleRepositoryFactory() {
        super(2);
    }

    public static final ScheduleRepositoryFactory INSTANCE = new ScheduleRepositoryFactory();
}
