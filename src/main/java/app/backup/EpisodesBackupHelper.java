/*
 * Fixes the preferences file name for episode backup data and hands the context and package name
 * to EpisodeStateBackup unchanged.
 */
package app.backup;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodesBackupHelper extends EpisodeStateBackup {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
    public final String preferencesName;

    public EpisodesBackupHelper(Context context, String appPackageName) {
        super(context, appPackageName);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        // Set only after the superclass constructor returns, so getPrefsName yields null if it is
        // called during that constructor.
        this.preferencesName = "baer_backup_episodes_preferences";
    }

    @Override
    public String getPrefsName() {
        return this.preferencesName;
    }
}
