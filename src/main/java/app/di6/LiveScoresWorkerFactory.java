/*
 * Koin definition function for LiveScoresDownloadWorker. create reads WorkerParameters from the
 * request's first parameter, resolves Context, WorkerTracker and LiveScoresRepository from the
 * scope, and builds the worker from the four. ScheduleModule registers INSTANCE as a factory keyed
 * by the worker's type qualifier and also bound to ListenableWorker.
 */
package app.di6;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.scores.LiveScoresRepository;
import tracking.WorkerTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.LiveScoresDownloadWorker;

/**
 * Creates the live scores download worker; the worker parameters are the
 * first definition parameter.
 */
public final class LiveScoresWorkerFactory extends Lambda implements Function2 {

    public LiveScoresWorkerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope)scope,(ParametersHolder)parametersHolder);
    }

    public final LiveScoresDownloadWorker create(Scope $this$worker, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter($this$worker, "$this$worker");
        // The label only names the holder in the exception thrown when it is null.
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // A request without parameters has no element at index 0, so whoever asks the container
        // for this worker must pass its WorkerParameters first.
        WorkerParameters workerParameters =
                (WorkerParameters) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));

        Context context = (Context) $this$worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        WorkerTracker workerTracker = (WorkerTracker) $this$worker.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null);
        // The repository is a factory definition, so each worker gets a new repository, with its
        // own API proxy and cache.
        LiveScoresRepository repository = (LiveScoresRepository) $this$worker.get(Reflection.getOrCreateKotlinClass(LiveScoresRepository.class), null, null);
        return new LiveScoresDownloadWorker(context, workerParameters, workerTracker, repository);
    }

    public static final LiveScoresWorkerFactory INSTANCE = new LiveScoresWorkerFactory();
}
