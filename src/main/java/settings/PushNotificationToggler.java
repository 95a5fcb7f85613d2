/*
 * Each setter first calls subscribe or unsubscribe on the FirebaseTopicManager for one topic name,
 * then writes the same boolean through UserDataStore, so the topic change and the stored flag
 * follow one order. Both setters take a Continuation and return either the coroutine-suspended
 * marker or Unit. The two topic names are fixed at construction and reused by every later call.
 */
package settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.data.UserDataStore;

import messaging.FirebaseTopicManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes to or unsubscribes from push topics and stores the user's choice.
 */
public final class PushNotificationToggler {

    /**
     * Combined by bitwise OR, so any bit set in either dependency's $stable value is also set
     * here.
     */
    public static final int $stable = FirebaseTopicManager.$stable | UserDataStore.$stable;

    public final UserDataStore userRepository;
    public final FirebaseTopicManager pushTopicUseCase;
    public final String pushTopicAnnouncements;
    public final String pushTopicCloseMatchAlerts;

    /**
     * Each argument is checked against null before it is stored, so a missing dependency or topic
     * name fails here, with the parameter named, rather than on the first toggle.
     */
    public PushNotificationToggler(UserDataStore userRepository,
                                   FirebaseTopicManager pushTopicUseCase, String pushTopicAnnouncements,
                                   String pushTopicCloseMatchAlerts) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(pushTopicUseCase, "pushTopicUseCase");
        Intrinsics.checkNotNullParameter(pushTopicAnnouncements, "pushTopicAnnouncements");
        Intrinsics.checkNotNullParameter(pushTopicCloseMatchAlerts, "pushTopicCloseMatchAlerts");
        this.userRepository = userRepository;
        this.pushTopicUseCase = pushTopicUseCase;
        this.pushTopicAnnouncements = pushTopicAnnouncements;
        this.pushTopicCloseMatchAlerts = pushTopicCloseMatchAlerts;
    }


    /**
     * The topic call is made synchronously before the store call, so the topic change has already
     * been requested even when the store call then suspends.
     */
    public final Object setAnnouncementsEnabled(boolean isEnabled, Continuation $completion) {
        if (isEnabled) {
            this.pushTopicUseCase.subscribe(this.pushTopicAnnouncements);
        } else {
            this.pushTopicUseCase.unsubscribe(this.pushTopicAnnouncements);
        }
        Object result = this.userRepository.setSubscribedToAnnouncementsPush(isEnabled,
                $completion);
        // When result equals COROUTINE_SUSPENDED it is returned unchanged. Any other result is
        // replaced with Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Same order and return handling as setAnnouncementsEnabled, but it uses the close-match topic
     * name and its own UserDataStore method.
     */
    public final Object setCloseMatchAlertsEnabled(boolean isEnabled, Continuation $completion) {
        if (isEnabled) {
            this.pushTopicUseCase.subscribe(this.pushTopicCloseMatchAlerts);
        } else {
            this.pushTopicUseCase.unsubscribe(this.pushTopicCloseMatchAlerts);
        }
        Object result = this.userRepository.setSubscribedToCloseMatchAlerts(isEnabled,
                $completion);
        // A suspended result is passed back so the caller waits; any finished result becomes
        // Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
