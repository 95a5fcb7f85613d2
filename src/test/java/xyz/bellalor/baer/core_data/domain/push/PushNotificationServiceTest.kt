/*
 * Feeds messages to PushNotificationService the way FCM delivers them and checks the notifications
 * it posts. Each test runs with the program's full AppModules in the global Koin container,
 * started before and stopped after so the next test can start it again. receive builds the service
 * through Robolectric and hands it a RECEIVE intent; postedNotifications then polls the shadow
 * NotificationManager, since the notifications may be posted after handleIntent returns. The tests
 * cover the title, group summary and landing-screen link, an image fetched from a local
 * ContentServer, a message with only text, and the storing of a new token.
 */
package xyz.bellalor.baer.core_data.domain.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.data.UserDataStore
import app.di5.AppModules
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import stubs.ContentServer
import testsupport.startAsPhone
import xyz.bellalor.baer.ui.AppLandingActivity
import java.io.File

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

    // As FCM hands a message to the app's service: a RECEIVE intent whose extras are the message's data.
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(PushNotificationService::class.java).create().get().handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
                data.forEach { (key, value) -> putString(key, value) }
                // Each message also gets an id built from its data count, so a message with two
                // pairs carries m-2.
                putString("google.message_id", "m-" + data.size)
            })
        )

    private fun postedNotifications(count: Int): List<android.app.Notification> {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Polls up to 100 times at 50 ms, about 5 s, and returns early once at least count are
        // posted; on timeout it returns what there is, so the caller's assertion shows the
        // shortfall.
        repeat(100) { if (manager.allNotifications.size >= count) return manager.allNotifications; Thread.sleep(50) }
        return manager.allNotifications
    }

    @Test
    fun urlMessageShowsANotificationThatOpensTheLinkOnTheLandingScreen() {
        receive("url" to "https://example.test/news/1", "title" to "Final score")

        // The message and its group summary.
        val posted = postedNotifications(2)
        // Picked by title because the group summary is posted alongside it.
        val notification = posted.first { it.extras.getString("android.title") == "Final score" }
        // Exactly one of the posted notifications carries the group summary flag.
        assertEquals(1, posted.count { it.flags and android.app.Notification.FLAG_GROUP_SUMMARY != 0 })
        // The shadow's saved intent is what the notification's PendingIntent would launch when
        // tapped.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppLandingActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.test/news/1", opened.getStringExtra("INTENT_EXTRA_KEY_URL"))
    }

    @Test
    fun aMessageWithAnImageShowsItOnItsNotification() {
        startAsPhone(app) // the manifest's providers, Picasso's among them, give Picasso.get() its context
        val server = ContentServer(0, File("../../stubs/content-server")).start()
        try {
            // The image URL uses the port the running server reports.
            receive("url" to "https://example.test/news/2", "title" to "Gallery", "imageUrl" to "http://127.0.0.1:${server.port()}/wallpapers/sunset.png")
            // A non-null large icon means the image was fetched and set on the notification.
            assertNotNull(postedNotifications(2).first { it.extras.getString("android.title") == "Gallery" }.getLargeIcon())
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop()
        }
    }

    @Test
    fun aMessageWithNeitherUrlNorTabTakesTheServiceDispatchAndIsShownWithItsText() {
        // Registering Firebase's init provider initialises the default Firebase app before the
        // message is handled.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        receive("title" to "Team news", "body" to "The squad is out")

        val notification = postedNotifications(2).first { it.extras.getString("android.title") == "Team news" }
        // The body field of the message ends up as the notification's text.
        assertEquals("The squad is out", notification.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun aNewTokenIsStored() {
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("token-1")
        val store = GlobalContext.get().get<UserDataStore>()
        // Storing the token may finish later, so this polls for up to about 5 s and returns from
        // the test as soon as it reads token-1.
        repeat(100) { if (runBlocking { store.getFcmToken() } == "token-1") return; Thread.sleep(50) }
        assertTrue("the new token was not stored", false)
    }
}
