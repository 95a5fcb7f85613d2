/*
 * Koin definition function for LiveScoresRefresher. create resolves a WorkScheduler and a
 * qualified Long interval from the scope and passes both to the refresher. invoke casts the
 * container's arguments and delegates. ScheduleModule registers INSTANCE as a singleton.
 */
package app.di6;

import app.scores.LiveScoresRefresher;
import app.work2.WorkScheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Creates the live scores refresher from the work scheduler and the interval
 * registered as BEAN_SERVER_REFRESH_INTERVAL_LIVE_SCORES.
 */
public final class LiveScoresRefresherFactory extends Lambda implements Function2 {

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return this.create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final LiveScoresRefresher create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        WorkScheduler workScheduler = (WorkScheduler) $this$single.get(
                Reflection.getOrCreateKotlinClass(WorkScheduler.class),
                null, null);

        // This text must equal the qualifier ScheduleModule gives the interval definition, or the
        // Long lookup below fails.
        Qualifier refreshIntervalQualifier = QualifierKt.named("BEAN_SERVER_REFRESH_INTERVAL_LIVE_SCORES");

        // The Long comes back boxed and is unboxed through Number.longValue, so
        // RefreshIntervalFactory's 60 arrives here as the primitive 60.
        long interval = ((Number) $this$single.get(
                Reflection.getOrCreateKotlinClass(Long.class),
                refreshIntervalQualifier,
                null)).longValue();

        // As a singleton this runs once per container, so the interval read above is fixed for the
        // refresher's whole life.
        return new LiveScoresRefresher(workScheduler, interval);
    }

    public LiveScoresRefresherFactory() {
        super(2);
    }

    public static final LiveScoresRefresherFactory INSTANCE = new LiveScoresRefresherFactory();
}
