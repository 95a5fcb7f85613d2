/*
 * Keeps an application-wide Context and a package name so a SharedPrefsBase store can take part in
 * Android backup. getContext gives the superclass the application context, never the Context
 * passed in. notifyBackupDataChanged tells the backup service that data for that package has
 * changed.
 */
package app.backup;

import android.app.backup.BackupManager;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.SharedPrefsBase;

public abstract class BackupHelper extends SharedPrefsBase {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int $stable;
    /**
     * Static, so one lock object is shared by every instance of every subclass in the process.
     */
    public static final Object LOCK;
    public final String packageName;
    public final Context appContext;

    static {
        $stable = 8;
        LOCK = new Object();
    }

    public BackupHelper(Context context, String appPackageName) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        this.packageName = appPackageName;
        // Holding the application context rather than the argument keeps an activity or other
        // short-lived context from being held for the helper's whole life.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    @Override  // app.prefs.SharedPrefsBase
    public Context getContext() {
        return this.appContext;
    }

    /**
     * Only flags packageName as changed with BackupManager; the backup itself runs later, when the
     * system chooses.
     */
    public final void notifyBackupDataChanged() {
        BackupManager.dataChanged(this.packageName);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
