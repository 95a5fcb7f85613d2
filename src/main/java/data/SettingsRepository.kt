package data

import app.data.UserDataStore
import settings.PushNotificationToggler

/**
 * What the settings screen shows and changes: the user's stored push subscriptions, debug mode
 * and app version. Switching announcements goes through [PushNotificationToggler], which
 * subscribes or unsubscribes the topic before the choice is stored.
 */
class SettingsRepository(
    private val userDataStore: UserDataStore,
    private val pushNotificationToggler: PushNotificationToggler,
) {

    /** Debug mode puts the device on the debug topic. */
    suspend fun isSubscribedToDebugTopic(): Boolean = userDataStore.isDebugMode()

    suspend fun isSubscribedToLiveScoresPush(): Boolean = userDataStore.isSubscribedToLiveScoresPush()

    suspend fun isSubscribedToCloseMatchAlerts(): Boolean = userDataStore.isSubscribedToCloseMatchAlerts()

    suspend fun getSubscribedTeamIds(): List<String>? = userDataStore.getSubscribedTeamIds()

    suspend fun isSubscribedToAnnouncementsPush(): Boolean = userDataStore.isSubscribedToAnnouncementsPush()

    suspend fun setSubscribedToAnnouncementsPush(enabled: Boolean) {
        pushNotificationToggler.setAnnouncementsEnabled(enabled)
    }

    suspend fun getAppVersion(): String = userDataStore.getAppVersion()

    suspend fun getFcmToken(): String? = userDataStore.getFcmToken()

    suspend fun isDebugMode(): Boolean = userDataStore.isDebugMode()

    suspend fun setDebugMode(enabled: Boolean) = userDataStore.setDebugMode(enabled)

    /** The debug environment the app runs against. */
    suspend fun getDebugPrimaryText(): String? = userDataStore.getDebugEnvironment()

    /** The debug league the app shows. */
    suspend fun getDebugSecondaryText(): String? = userDataStore.getDebugLeague()
}
