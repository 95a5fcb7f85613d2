/*
 * Supplies the body of TodayViewModelModule's factory definition for
 * TodayFeaturedItemComposeAdapter, the first adapter that CompetitionsViewModelFactory resolves
 * when it builds TodayComposeAdapter.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import today.compose.TodayFeaturedItemComposeAdapter;

public final class CompetitionsStateFactory extends Lambda implements Function2 {

    public static final CompetitionsStateFactory INSTANCE = new CompetitionsStateFactory();

    public CompetitionsStateFactory() {
        super(2);
    }

    /**
     * Returns a new adapter on each call. The scope and the parameters are only checked for null.
     */
    public final TodayFeaturedItemComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TodayFeaturedItemComposeAdapter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
