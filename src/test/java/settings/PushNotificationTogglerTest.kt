package settings

import app.today.ContentFixture
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import messaging.FirebaseTopicManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B17/B18 settings side: the push switches store the user's choice, as the settings module builds the toggler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationTogglerTest {

    private val fixture = ContentFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun switchingTheAnnouncementsAndCloseMatchAlertsStoresEachChoice() = runBlocking {
        FirebaseApp.initializeApp(
            fixture.context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("baer").setApiKey("key").build()
        )
        val topics = FirebaseTopicManager(fixture.context, FirebaseMessaging.getInstance(), true, fixture.userDataStore)
        val toggler = PushNotificationToggler(fixture.userDataStore, topics, "announcements", "close-match-alerts")

        toggler.setAnnouncementsEnabled(false)
        toggler.setCloseMatchAlertsEnabled(true)

        assertEquals(false, fixture.userDataStore.isSubscribedToAnnouncementsPush())
        assertEquals(true, fixture.userDataStore.isSubscribedToCloseMatchAlerts())
    }
}
