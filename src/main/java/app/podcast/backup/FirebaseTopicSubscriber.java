/*
 * Implements the topic subscription hooks of PodcastPreferencesBase with Firebase Cloud Messaging.
 * Each call starts a subscribe or unsubscribe task and returns Unit at once, without suspending
 * and without using the continuation. The outcome is only logged when the task completes, so a
 * failure never reaches the caller.
 */
package app.podcast.backup;

import app.show.data.EpisodeDao2;
import app.podcast.base.PodcastPreferencesBase;
import app.prefs.BaerPreferences;
import app.backup.PushPrefsBackup;

import kotlin.Unit;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTopicSubscriber extends PodcastPreferencesBase {
    public final FirebaseMessaging firebaseMessaging;

    public FirebaseTopicSubscriber(BaerPreferences baerPreferences, PushPrefsBackup pushNotificationBackupPreferences, EpisodeDao2 podcastV2Dao) {
        super(baerPreferences, pushNotificationBackupPreferences, podcastV2Dao);
        Intrinsics.checkNotNullParameter(baerPreferences, "baerPreferences");
        Intrinsics.checkNotNullParameter(pushNotificationBackupPreferences, "pushNotificationBackupPreferences");
        Intrinsics.checkNotNullParameter(podcastV2Dao, "podcastV2Dao");
        // The messaging instance is taken once here, which requires the default Firebase app to be
        // initialized before construction.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(messaging, "getInstance(...)");
        this.firebaseMessaging = messaging;
    }

    /**
     * Completion listener for subscribe. It logs the topic and whether the task succeeded,
     * possibly long after subscribe has returned.
     */
    public static final void onSubscribeSuccess(final String topic, final Task it) {
        Intrinsics.checkNotNullParameter(topic, "$topic");
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.d("FirebaseMessaging  subscribe to %s = success %s", topic, it.isSuccessful());
    }

    @Override // app.podcast.base.PodcastPreferencesBase
    public Object subscribe(final String topic, Continuation<? super Unit> continuation) {
        // The listener captures the topic so the log can name it; nothing waits for the result.
        this.firebaseMessaging.subscribeToTopic(topic).addOnCompleteListener(task -> onSubscribeSuccess(topic, task));
        return Unit.INSTANCE;
    }

    public static final void onUnsubscribeSuccess(final String topic, final Task it) {
        Intrinsics.checkNotNullParameter(topic, "$topic");
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.d("FirebaseMessaging unsubscribe to %s = success %s ", topic, it.isSuccessful());
    }

    @Override // app.podcast.base.PodcastPreferencesBase
    public Object unsubscribe(final String topic, Continuation<? super Unit> continuation) {
        // Same fire-and-forget pattern as subscribe, with the result logged through
        // onUnsubscribeSuccess.
        this.firebaseMessaging.unsubscribeFromTopic(topic).addOnCompleteListener(task -> onUnsubscribeSuccess(topic, task));
        return Unit.INSTANCE;
    }
}
