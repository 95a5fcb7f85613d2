/*
 * Supplies the body of TodayViewModelModule's unqualified root-scope factory for
 * EvvaNorSectionComposeAdapter, so each resolution, including the one CompetitionsViewModelFactory
 * makes, gets a new adapter.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import evvanor.ui.compose.EvvaNorSectionComposeAdapter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the EvvaNorSectionComposeAdapter that TodayComposeAdapter receives. It takes no
 * dependencies and ignores the parameters.
 */
public final class CompetitionsCacheFactory extends Lambda implements Function2 {

    public static final CompetitionsCacheFactory INSTANCE = new CompetitionsCacheFactory();

    public CompetitionsCacheFactory() {
        super(2);
    }

    public final EvvaNorSectionComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EvvaNorSectionComposeAdapter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
