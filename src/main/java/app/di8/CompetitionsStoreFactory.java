/*
 * Supplies the body of TodayViewModelModule's factory definition for AdComposeAdapter, which
 * CompetitionsViewModelFactory resolves and passes to TodayComposeAdapter.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import today.compose.AdComposeAdapter;

public final class CompetitionsStoreFactory extends Lambda implements Function2 {

    public static final CompetitionsStoreFactory INSTANCE = new CompetitionsStoreFactory();

    public CompetitionsStoreFactory() {
        super(2);
    }

    /**
     * Builds a new adapter on each call and reads nothing from the scope or the parameters.
     */
    public final AdComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AdComposeAdapter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
