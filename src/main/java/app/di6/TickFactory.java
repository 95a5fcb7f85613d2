/*
 * Koin definition function for ScheduleV2ComposeAdapter. invoke casts the container's scope and
 * parameters and passes them to create, which wraps the card compose adapter resolved from that
 * scope. ViewModelModule registers INSTANCE as a factory.
 */
package app.di6;

import app.schedule.compose.ScheduleV2ComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the schedule v2 compose adapter on top of the card compose adapter.
 */
public final class TickFactory extends Lambda implements Function2 {

    public TickFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleV2ComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // An unqualified lookup, so it matches ClientConfigFactory's definition and gets a fresh
        // card adapter per call.
        return new ScheduleV2ComposeAdapter((ScheduleCardComposeAdapter) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class), null, null));
    }

    public static final TickFactory INSTANCE = new TickFactory();
}
