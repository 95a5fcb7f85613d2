/*
 * Koin definition function for LiveScoresRepository. create resolves the unqualified
 * ScheduleApiService and the TodayRepository named BEAN_LIVE_SCORES_REPOSITORY from the scope and
 * combines them. invoke casts the container's arguments and delegates. ScheduleModule registers
 * INSTANCE as a factory, and LiveScoresWorkerFactory asks for this type.
 */
package app.di6;

import app.scores.LiveScoresRepository;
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

/**
 * Creates the live scores repository from the API service and the cache
 * registered as BEAN_LIVE_SCORES_REPOSITORY.
 */
public final class LiveScoresRepositoryFactory extends Lambda implements Function2 {

    public LiveScoresRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final LiveScoresRepository create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ScheduleApiService api = (ScheduleApiService)
                $this$factory.get(Reflection.getOrCreateKotlinClass(ScheduleApiService.class),
                        null, null);
        Qualifier qualifier = QualifierKt.named("BEAN_LIVE_SCORES_REPOSITORY");
        // Two TodayRepository definitions exist, told apart only by qualifier. The one here stores
        // LiveScoresCacheEntity, and naming the schedule qualifier instead would still compile and
        // type-check.
        TodayRepository cache = (TodayRepository) $this$factory.get(
                Reflection.getOrCreateKotlinClass(TodayRepository.class),
                qualifier, null);
        // Both inputs come from factory definitions, so each repository gets its own API proxy and
        // its own cache object.
        return new LiveScoresRepository(api, cache);
    }

    public static final LiveScoresRepositoryFactory INSTANCE = new LiveScoresRepositoryFactory();
}
