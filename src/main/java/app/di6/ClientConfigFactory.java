/*
 * Koin definition function for ScheduleCardComposeAdapter, which the other compose adapter and
 * card state factories in this package resolve as their base. create takes ScreenMetrics from the
 * scope and adds fixed sizes and flags. invoke only casts and delegates.
 */
package app.di6;

import schedule.ui.compose.ScheduleCardComposeAdapter;
import app.display.ScreenMetrics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the card compose adapter; the last float argument keeps its default.
 */
public final class ClientConfigFactory extends Lambda implements Function2 {

    public ClientConfigFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleCardComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Being a factory, each resolve builds a separate card adapter. All of them share these
        // fixed arguments, in this order, and every adapter built on top inherits them.
        return new ScheduleCardComposeAdapter((ScreenMetrics) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null),
                60.0F, 40.0F, true, true, false, true, 0.0F, 128, null);
    }

    public static final ClientConfigFactory INSTANCE = new ClientConfigFactory();
}
