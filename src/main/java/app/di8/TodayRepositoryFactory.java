/*
 * Supplies the body of TodayModule's definition for app.unstructured.TodayRepository. That
 * definition is registered only under BEAN_TODAY_REPOSITORY and is resolved by
 * TodayDataSourceFactory and TodayViewModelFactory.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.unstructured.UnstructuredDao;
import app.unstructured.TodayRepository;

import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse;

public final class TodayRepositoryFactory extends Lambda implements Function2 {

    public static final TodayRepositoryFactory INSTANCE = new TodayRepositoryFactory();

    public TodayRepositoryFactory() {
        super(2);
    }

    public final TodayRepository create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TodayRepository.Companion companion = TodayRepository.Companion;
        // The DAO is the only value taken from the scope.
        UnstructuredDao dao = $this$factory.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null);
        // The response class and its canonical name, which is the fully qualified class name, go
        // to the repository together. Moving or renaming BaerTodayResponse changes that string.
        return new TodayRepository(dao, BaerTodayResponse.class, BaerTodayResponse.class.getCanonicalName().toString());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
