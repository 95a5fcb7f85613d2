package app.video.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import tracker.WorkerTracker;

import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker;

public final class BaerVideoDownloadWorkerFactory extends t_2 implements p_2 {
    public static final BaerVideoDownloadWorkerFactory INSTANCE = new BaerVideoDownloadWorkerFactory();

    public BaerVideoDownloadWorkerFactory() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final BaerVideoDownloadWorker create(Hd.a_2 $this$worker, Ed.a_2 $dstr$params) {
        r_2.g($this$worker, "$this$worker");
        r_2.g($dstr$params, "<name for destructuring parameter 0>");
        // WorkerParameters must be the first injection parameter. The VideoWatchLoader it also
        // needs is declared in VideoModules and takes its own service and repository.
        WorkerParameters params = (WorkerParameters) $dstr$params.a(0, K_2.b(WorkerParameters.class));
        return new BaerVideoDownloadWorker(
                (Context) $this$worker.b(K_2.b(Context.class), null, null),
                params,
                (WorkerTracker) $this$worker.b(K_2.b(WorkerTracker.class), null, null),
                (VideoWatchLoader) $this$worker.b(K_2.b(VideoWatchLoader.class), null, null)
        );
    }
}
