/*
 * Koin definition function for ScheduleActions. create takes the ScheduleActions.Listener passed
 * as the request's first parameter and wraps it, resolving nothing from the scope. invoke casts
 * and delegates, and ViewModelModule registers INSTANCE as a factory.
 */
package app.di6;

import schedule.ScheduleActions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the schedule actions from the listener passed as the first
 * definition parameter.
 */
public final class ViewStateFactory extends Lambda implements Function2 {

    public ViewStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleActions create(Scope $this$factory, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The listener comes from the caller, not the container, so every get must pass one at
        // index 0 or the lookup fails.
        ScheduleActions.Listener listener = (ScheduleActions.Listener) parametersHolder.elementAt(0,
                Reflection.getOrCreateKotlinClass(ScheduleActions.Listener.class));
        return new ScheduleActions(listener);
    }

    public static final ViewStateFactory INSTANCE = new ViewStateFactory();
}
