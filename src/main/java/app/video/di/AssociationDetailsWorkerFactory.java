package app.video.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import tracker.WorkerTracker;

import app.video.unstructured.AssociationDetailManager;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker;

public final class AssociationDetailsWorkerFactory extends t_2 implements p_2 {
    public static final AssociationDetailsWorkerFactory INSTANCE = new AssociationDetailsWorkerFactory();

    public AssociationDetailsWorkerFactory() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final AssociationDetailsDownloadWorker create(Hd.a_2 $this$worker, Ed.a_2 $dstr$params) {
        r_2.g($this$worker, "$this$worker");
        r_2.g($dstr$params, "<name for destructuring parameter 0>");
        // WorkerParameters must be the first injection parameter. Context, WorkerTracker and
        // AssociationDetailManager come from the scope unqualified, the manager from VideoModules.
        WorkerParameters params = (WorkerParameters) $dstr$params.a(0, K_2.b(WorkerParameters.class));
        return new AssociationDetailsDownloadWorker(
                (Context) $this$worker.b(K_2.b(Context.class), null, null),
                params,
                (WorkerTracker) $this$worker.b(K_2.b(WorkerTracker.class), null, null),
                (AssociationDetailManager) $this$worker.b(K_2.b(AssociationDetailManager.class), null, null)
        );
    }
}
