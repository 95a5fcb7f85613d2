/*
 * Koin definition function for ScheduleV2DownloadWorker. create takes WorkerParameters from the
 * request's first parameter, resolves Context, WorkerTracker and ScheduleV2Repository from the
 * scope, and builds the worker from the four. invoke casts the container's arguments and
 * delegates. ScheduleModule registers INSTANCE as a factory under the worker's type qualifier,
 * also bound to ListenableWorker.
 */
package app.di6;

import android.content.Context;

import androidx.work.WorkerParameters;

import tracking.WorkerTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2DownloadWorker;
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Repository;

/**
 * Creates the schedule download worker; the worker parameters are the first
 * definition parameter.
 */
public final class ScheduleWorkerFactory extends Lambda implements Function2 {

    public ScheduleWorkerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return this.create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleV2DownloadWorker create(Scope $this$worker,
                                                 ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$worker, "$this$worker");
        // The label only names the holder in the exception thrown when it is null.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // elementAt needs at least one parameter, of type WorkerParameters, at index 0. A request
        // without it cannot build the worker, so the caller must pass the worker's parameters.
        WorkerParameters workerParams =
                (WorkerParameters) params.elementAt(0, Reflection
                        .getOrCreateKotlinClass(WorkerParameters.class));

        // Arguments are evaluated left to right, so Context, then the tracker, then the repository
        // are resolved; a failing lookup stops construction before the worker exists.
        return new ScheduleV2DownloadWorker(
                (Context) $this$worker.get(
                        Reflection.getOrCreateKotlinClass((Context.class)),
                        null,
                        null),
                workerParams,
                (WorkerTracker) $this$worker.get(
                        Reflection.getOrCreateKotlinClass(WorkerTracker.class),
                        null, null),
                (ScheduleV2Repository) $this$worker.get(
                        Reflection.getOrCreateKotlinClass(ScheduleV2Repository.class),
                        null, null));
    }

    public static final ScheduleWorkerFactory INSTANCE = new ScheduleWorkerFactory();
}
