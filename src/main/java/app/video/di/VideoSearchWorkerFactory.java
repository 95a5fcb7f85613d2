/*
 * Creates a VideoSearchDownloadWorker for the definition VideoModules registers under the worker's
 * own type qualifier and also binds to ListenableWorker. The caller must pass the WorkerParameters
 * as the first Koin parameter. create takes it from there, then resolves the Context, the
 * WorkerTracker and a VideoSearchManager from the scope.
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

import app.video.unstructured.VideoSearchManager;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideoSearchDownloadWorker;

public final class VideoSearchWorkerFactory extends Lambda implements Function2 {
    public static final VideoSearchWorkerFactory INSTANCE = new VideoSearchWorkerFactory();

    public VideoSearchWorkerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoSearchDownloadWorker create(Scope $this$worker, ParametersHolder $dstr$params) {
        Intrinsics.checkNotNullParameter($this$worker, "$this$worker");
        Intrinsics.checkNotNullParameter($dstr$params, "<name for destructuring parameter 0>");
        // elementAt fails if index 0 is empty or holds another type, so resolving this worker
        // without parameters cannot succeed.
        WorkerParameters params = (WorkerParameters) $dstr$params.elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // The VideoSearchManager comes from RepositoryBridgeProvider, which builds a new
        // VideoApiService and a new qualified repository for this worker.
        return new VideoSearchDownloadWorker(
                (Context) $this$worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                params,
                (WorkerTracker) $this$worker.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null),
                (VideoSearchManager) $this$worker.get(Reflection.getOrCreateKotlinClass(VideoSearchManager.class), null, null)
        );
    }
}
