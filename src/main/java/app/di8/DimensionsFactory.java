/*
 * Supplies the body of TodayViewModelModule's factory definition for
 * PlayerStatsSectionComposeAdapter, which CompetitionsViewModelFactory resolves for
 * TodayComposeAdapter.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import playerstats.compose.PlayerStatsSectionComposeAdapter;

public final class DimensionsFactory extends Lambda implements Function2 {

    public static final DimensionsFactory INSTANCE = new DimensionsFactory();

    public DimensionsFactory() {
        super(2);
    }

    public final PlayerStatsSectionComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three float arguments are fixed, so every adapter from this definition gets 16, 114
        // and 0. Changing them here changes every TodayComposeAdapter built afterwards.
        return PlayerStatsAdapters.create(16.0f, 114.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
