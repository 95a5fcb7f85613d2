/*
 * Koin definition function for the live scores cache. create gets the UnstructuredDao from the
 * scope and hands TodayRepository the LiveScoresCacheEntity class with its canonical name.
 * ScheduleModule registers it as TodayRepository under BEAN_LIVE_SCORES_REPOSITORY, the name
 * LiveScoresRepositoryFactory and the repositories-holder factories ask for.
 */
package app.di6;

import app.scorescache.LiveScoresCacheEntity;
import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the cache repository that persists live scores, keyed by the
 * canonical name of the persisted class.
 */
public final class LiveScoresCacheFactory extends Lambda implements Function2 {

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
        Class<LiveScoresCacheEntity> persistedClass = LiveScoresCacheEntity.class;
        // The class is imported, so it is never local or anonymous and getCanonicalName cannot be
        // null. The name differs from the one CachedRepositoryFactory passes for
        // ScheduleV2Response.
        String canonicalName = persistedClass.getCanonicalName().toString();

        return new TodayRepository(unstructuredDao, persistedClass, canonicalName);
    }

    public LiveScoresCacheFactory() {
        super(2);
    }

    public static final LiveScoresCacheFactory INSTANCE = new LiveScoresCacheFactory();
}
