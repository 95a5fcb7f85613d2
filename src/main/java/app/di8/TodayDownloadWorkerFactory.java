/*
 * Supplies the body of TodayModule's worker definition. It builds TodayDownloadWorker from
 * WorkerParameters passed by the caller, plus a Context, a WorkerTracker and the unqualified
 * app.today.TodayRepository taken from the scope.
 */
package app.di8;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.today.TodayRepository;

import tracking.WorkerTracker;

import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker;

public final class TodayDownloadWorkerFactory extends Lambda implements Function2 {

    public static final TodayDownloadWorkerFactory INSTANCE = new TodayDownloadWorkerFactory();

    public TodayDownloadWorkerFactory() {
        super(2);
    }

    public final TodayDownloadWorker create(Scope $this$worker, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$worker, "$this$worker");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // WorkerParameters must be parameter 0 of the resolution. Without it, elementAt throws, so
        // the worker cannot be resolved by type alone.
        WorkerParameters params = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // The repository comes from TodayDataSourceFactory, which is a factory. Every worker
        // therefore gets its own repository and, through it, its own API proxy and unstructured
        // repository.
        return new TodayDownloadWorker((Context) $this$worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), params,
                (WorkerTracker) $this$worker.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null), (TodayRepository) $this$worker.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
