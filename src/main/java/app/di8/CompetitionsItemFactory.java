/*
 * Supplies the body of TodayViewModelModule's factory definition for
 * TodayPromoSmallSectionComposeAdapter. CompetitionsViewModelFactory builds its own instance with
 * new, so this definition serves only direct lookups of that type.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import today.compose.TodayPromoSmallSectionComposeAdapter;

public final class CompetitionsItemFactory extends Lambda implements Function2 {

    public static final CompetitionsItemFactory INSTANCE = new CompetitionsItemFactory();

    public CompetitionsItemFactory() {
        super(2);
    }

    /**
     * Ignores the scope and the parameters and returns a new adapter on every call.
     */
    public final TodayPromoSmallSectionComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TodayPromoSmallSectionComposeAdapter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
