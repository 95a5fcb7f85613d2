/*
 * Supplies the body of TodayViewModelModule's factory definition for PlayerStatsViewModel, which
 * is registered with Kind.Factory like every other entry there.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.playerstats.PlayerStatsViewModel;

public final class StateViewModelFactory extends Lambda implements Function2 {

    public static final StateViewModelFactory INSTANCE = new StateViewModelFactory();

    public StateViewModelFactory() {
        super(2);
    }

    /**
     * Takes nothing from the scope or the parameters, so every resolution returns a new
     * PlayerStatsViewModel from its no-argument constructor.
     */
    public final PlayerStatsViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlayerStatsViewModel();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
