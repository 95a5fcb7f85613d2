/*
 * Maps the announcement hooks inherited from PushNotificationSync onto push-topic calls.
 * showAnnouncement forwards its string to subscribe, and hideAnnouncement forwards it to
 * unsubscribe. The caller's Continuation is passed straight through, so the subclass's suspending
 * result is returned unchanged. The episode DAO is stored for subclasses to use.
 */
package app.podcast.base;

import app.backup.PushPrefsBackup;
import app.notifications.PushNotificationSync;
import app.prefs.BaerPreferences;
import app.show.data.EpisodeDao2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class PodcastPreferencesBase extends PushNotificationSync {
    /**
     * Reuses EpisodeDao2's stability flag, since the DAO is the only field this class adds.
     */
    public static final int $stable = EpisodeDao2.$stable;
    public final EpisodeDao2 podcastDao;

    public PodcastPreferencesBase(BaerPreferences baerPreferences, PushPrefsBackup pushNotificationBackupPreferences, EpisodeDao2 podcastV2Dao) {
        super(baerPreferences, pushNotificationBackupPreferences);
        Intrinsics.checkNotNullParameter(baerPreferences, "baerPreferences");
        Intrinsics.checkNotNullParameter(pushNotificationBackupPreferences, "pushNotificationBackupPreferences");
        Intrinsics.checkNotNullParameter(podcastV2Dao, "podcastV2Dao");
        this.podcastDao = podcastV2Dao;
    }

    /** Announcements are push topics: showing one subscribes to its topic, hiding it unsubscribes. */
    public abstract Object subscribe(String topic, Continuation<? super Unit> continuation);

    /**
     * Counterpart of subscribe: hideAnnouncement passes its announcement string here as the topic.
     */
    public abstract Object unsubscribe(String topic, Continuation<? super Unit> continuation);

    @Override
    public Object showAnnouncement(String announcement, Continuation<? super Unit> continuation) {
        return subscribe(announcement, continuation);
    }

    @Override
    public Object hideAnnouncement(String announcement, Continuation<? super Unit> continuation) {
        return unsubscribe(announcement, continuation);
    }
}
