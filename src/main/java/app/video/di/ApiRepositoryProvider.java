/*
 * Creates the TodayRepository that VideoModules registers under
 * BEAN_VIDEO_UNSTRUCTURED_REPOSITORY, typed to VideoResponse. Because it is a factory, it runs on
 * every lookup. Each use case, loader and manager that asks for the qualified repository therefore
 * gets its own instance, built over an UnstructuredDao resolved by type alone.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import app.video.unstructured.VideoResponse;

public final class ApiRepositoryProvider extends Lambda implements Function2 {
    public static final ApiRepositoryProvider INSTANCE = new ApiRepositoryProvider();

    public ApiRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final TodayRepository create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TodayRepository.Companion companion = TodayRepository.Companion;
        UnstructuredDao unstructuredDao = (UnstructuredDao) $this$factory.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null);
        // The class object and its canonical name are both passed; for this named class
        // getCanonicalName gives the dotted fully qualified name, and toString returns that same
        // string.
        TodayRepository repository = new TodayRepository(unstructuredDao,
                VideoResponse.class,
                VideoResponse.class.getCanonicalName().toString());
        return repository;
    }
}
