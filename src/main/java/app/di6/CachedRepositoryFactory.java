/*
 * Koin definition function for the schedule cache. create fetches the UnstructuredDao from the
 * scope and passes it to TodayRepository together with ScheduleV2Response.class and that class's
 * canonical name. ScheduleModule registers it under the BEAN_SCHEDULE_REPOSITORY qualifier. That
 * is the name ScheduleRepositoryFactory and both repositories-holder factories use to pick this
 * cache over the live scores one.
 */
package app.di6;

import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Response;

/**
 * Creates the cache repository that persists the schedule response, keyed by
 * the canonical name of the persisted class.
 */
public final class CachedRepositoryFactory extends Lambda implements Function2 {

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return this.create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final TodayRepository create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TodayRepository.Companion companion = TodayRepository.Companion;
        UnstructuredDao unstructuredDao = (UnstructuredDao) $this$factory.get(
                Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null);
        Class<ScheduleV2Response> persistedClass = ScheduleV2Response.class;
        // An imported class is neither local nor anonymous, so getCanonicalName is non-null here.
        // LiveScoresCacheFactory passes its own class's name, so the two caches get different
        // names.
        String canonicalName = persistedClass.getCanonicalName().toString();

        return new TodayRepository(unstructuredDao, persistedClass, canonicalName);
    }

    public CachedRepositoryFactory() {
        super(2);
    }

    public static final CachedRepositoryFactory INSTANCE = new CachedRepositoryFactory();
}
