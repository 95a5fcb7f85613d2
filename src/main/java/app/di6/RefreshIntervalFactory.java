/*
 * Koin definition function that yields the boxed Long 60 whatever scope or parameters it gets.
 * ScheduleModule registers it under BEAN_SERVER_REFRESH_INTERVAL_LIVE_SCORES, and
 * LiveScoresRefresherFactory reads it once when it builds the refresher singleton.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Provides the live scores refresh interval.
 */
public final class RefreshIntervalFactory extends Lambda implements Function2 {

    public RefreshIntervalFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final Long create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return 60L;
    }

    public static final RefreshIntervalFactory INSTANCE
            = new RefreshIntervalFactory();
}
