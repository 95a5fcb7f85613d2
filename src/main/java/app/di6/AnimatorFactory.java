/*
 * Koin definition function for ScheduleComposeAdapter. The container calls invoke with the
 * resolving scope and the request's parameters, and invoke casts them and hands off to create.
 * create wraps the card compose adapter taken from that scope. ViewModelModule registers the
 * shared INSTANCE as a factory definition.
 */
package app.di6;

import schedule.ui.compose.ScheduleCardComposeAdapter;
import app.schedule.ui.ScheduleComposeAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the schedule compose adapter on top of the card compose adapter.
 */
public final class AnimatorFactory extends Lambda implements Function2 {

    public AnimatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // The casts rely on the container passing a Scope and a ParametersHolder; any other
        // argument types throw ClassCastException here.
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters holder is never read. The card adapter comes from its own unqualified
        // factory definition, so each adapter built here wraps a fresh one.
        return new ScheduleComposeAdapter((ScheduleCardComposeAdapter) $this$factory.get(
                Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class), null, null));
    }

    public static final AnimatorFactory INSTANCE = new AnimatorFactory();
}
