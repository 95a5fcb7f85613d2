/*
 * Koin definition function for ScheduleCarouselStateAdapter. invoke casts the container's scope
 * and parameters and delegates to create, which wraps the scope's card compose adapter.
 * ViewModelModule registers INSTANCE as a factory, so each request gets a new adapter with a new
 * card adapter inside it.
 */
package app.di6;

import schedule.ui.compose.ScheduleCardComposeAdapter;
import schedule.ui.compose.ScheduleCarouselStateAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the carousel state adapter on top of the card compose adapter.
 */
public final class ScaleFactory extends Lambda implements Function2 {

    public ScaleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleCarouselStateAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup has no qualifier, so it matches the ClientConfigFactory definition.
        return new ScheduleCarouselStateAdapter((ScheduleCardComposeAdapter) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class), null, null));
    }

    public static final ScaleFactory INSTANCE = new ScaleFactory();
}
