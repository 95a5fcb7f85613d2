/*
 * Creates a BaerVideoDownloadWorker for the definition VideoModules registers under the worker's
 * own type qualifier and also binds to ListenableWorker. The caller must pass the WorkerParameters
 * as the first Koin parameter. create takes it from there, then resolves the Context, the
 * WorkerTracker and a VideoWatchLoader from the scope.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.WorkerTracker;

import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker;

public final class BaerVideoDownloadWorkerFactory extends Lambda implements Function2 {
    public static final BaerVideoDownloadWorkerFactory INSTANCE = new BaerVideoDownloadWorkerFactory();

    public BaerVideoDownloadWorkerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final BaerVideoDownloadWorker create(Scope $this$worker, ParametersHolder $dstr$params) {
        Intrinsics.checkNotNullParameter($this$worker, "$this$worker");
        Intrinsics.checkNotNullParameter($dstr$params, "<name for destructuring parameter 0>");
        // elementAt fails when index 0 is empty or holds another type, so a lookup without
        // parameters cannot build this worker.
        WorkerParameters params = (WorkerParameters) $dstr$params.elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // The VideoWatchLoader is resolved unqualified from VideoRepositoryProvider's factory,
        // which in turn builds a fresh VideoWatchService and a fresh qualified TodayRepository.
        return new BaerVideoDownloadWorker(
                (Context) $this$worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                params,
                (WorkerTracker) $this$worker.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null),
                (VideoWatchLoader) $this$worker.get(Reflection.getOrCreateKotlinClass(VideoWatchLoader.class), null, null)
        );
    }
}
