package app.podcast.base;

import app.backup.PushPrefsBackup;
import app.notifications.PushNotificationBackupSync;
import app.prefs.BaerPreferences;
import app.show.data.EpisodeDao2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PodcastPreferencesBase extends PushNotificationBackupSync {
    /**
     * Stability flags are taken as-is from EpisodeDao2, the type of the only field this class
     * adds.
     */
    public static final int $stable = EpisodeDao2.$stable;
    public final EpisodeDao2 podcastDao;

    public PodcastPreferencesBase(BaerPreferences baerPreferences, PushPrefsBackup pushNotificationBackupPreferences, EpisodeDao2 podcastV2Dao) {
        // All three arguments are checked for null before the superclass constructor runs, so a
        // null argument fails here first.
        Intrinsics.checkNotNullParameter(baerPreferences, "baerPreferences");
        Intrinsics.checkNotNullParameter(pushNotificationBackupPreferences, "pushNotificationBackupPreferences");
        Intrinsics.checkNotNullParameter(podcastV2Dao, "podcastV2Dao");
        super(baerPreferences, pushNotificationBackupPreferences);
        this.podcastDao = podcastV2Dao;
    }
}
