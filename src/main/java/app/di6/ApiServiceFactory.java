/*
 * Koin definition function for ScheduleApiService. invoke casts the container's scope and
 * parameters and delegates to create. create looks up a qualified Retrofit client in that scope
 * and asks it for an implementation of the service interface.
 */
package app.di6;

import app.scores.ScheduleApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

/**
 * Creates the schedule API service from the Retrofit instance registered as
 * BEAN_RETROFIT_GSON_SNAKE_CASE.
 */
public final class ApiServiceFactory extends Lambda implements Function2 {

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return this.create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleApiService create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Named qualifiers match by their text, so this string must equal the one the Retrofit
        // definition was registered with; an unqualified Retrofit is not used.
        Retrofit retrofit = (Retrofit) $this$factory.get(
                Reflection.getOrCreateKotlinClass(Retrofit.class),
                QualifierKt.named("BEAN_RETROFIT_GSON_SNAKE_CASE"), null);

        // ScheduleModule registers this as a factory, so each resolve of ScheduleApiService calls
        // Retrofit.create again and gets a new proxy.
        return (ScheduleApiService) retrofit.create(ScheduleApiService.class);
    }

    public ApiServiceFactory() {
        super(2);
    }

    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();
}
