/*
 * Koin definition function for ScheduleCardState. invoke casts its arguments and defers to create,
 * which pairs the scope's card compose adapter with a fixed float. ViewModelModule registers the
 * shared INSTANCE as a factory, so every request gets a new state and a new card adapter.
 */
package app.di6;

import schedule.ui.compose.ScheduleCardComposeAdapter;
import schedule.ui.compose.ScheduleCardState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the schedule card state on top of the card compose adapter.
 */
public final class ThresholdViewFactory extends Lambda implements Function2 {

    public ThresholdViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleCardState create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The 114.0F is the same for every card state, and the parameters holder is not read.
        return new ScheduleCardState((ScheduleCardComposeAdapter) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class), null, null), 114.0F);
    }

    public static final ThresholdViewFactory INSTANCE = new ThresholdViewFactory();
}
