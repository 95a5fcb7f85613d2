package xyz.bellalor.baer.core_data.domain.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.data.UserDataStore
import app.di5.AppModules
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.bellalor.baer.ui.AppLandingActivity

/** B16: a received push message becomes the notification that opens its link on the landing screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startTheContainer() {
        startKoin { androidContext(app); modules(AppModules.create().getModules()) }
    }

    @After
    fun stopTheContainer() = stopKoin()

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })

    private fun postedNotifications(count: Int): List<android.app.Notification> {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        repeat(100) { if (manager.allNotifications.size >= count) return manager.allNotifications; Thread.sleep(50) }
        return manager.allNotifications
    }

    @Test
    fun urlMessageShowsANotificationThatOpensTheLinkOnTheLandingScreen() {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(message("url" to "https://example.test/news/1", "title" to "Final score", "body" to "Read the match report"))

        // The message and its group summary.
        val notification = postedNotifications(2).first { it.extras.getString("android.title") == "Final score" }
        assertEquals("Read the match report", notification.extras.getCharSequence("android.text").toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppLandingActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.test/news/1", opened.getStringExtra("INTENT_EXTRA_KEY_URL"))
    }

    @Test
    fun aNewTokenIsStored() {
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("token-1")
        val store = GlobalContext.get().get<UserDataStore>()
        repeat(100) { if (runBlocking { store.getFcmToken() } == "token-1") return; Thread.sleep(50) }
        assertTrue("the new token was not stored", false)
    }
}
