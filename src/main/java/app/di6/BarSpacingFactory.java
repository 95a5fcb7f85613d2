/*
 * Koin definition function for TeamScheduleComposeAdapter. invoke casts its two arguments and
 * delegates to create, which pairs the scope's card compose adapter with a fixed float.
 * ViewModelModule registers INSTANCE as a factory, so every request builds a new adapter.
 */
package app.di6;

import app.schedule.compose.TeamScheduleComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the team schedule compose adapter on top of the card compose adapter.
 */
public final class BarSpacingFactory extends Lambda implements Function2 {

    public BarSpacingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final TeamScheduleComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The 24.0F is a constant and the parameters holder is never read, so a caller cannot
        // change this value per request.
        return new TeamScheduleComposeAdapter((ScheduleCardComposeAdapter) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class), null, null), 24.0F);
    }

    public static final BarSpacingFactory INSTANCE = new BarSpacingFactory();
}
