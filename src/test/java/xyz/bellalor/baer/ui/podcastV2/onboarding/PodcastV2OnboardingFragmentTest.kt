package xyz.bellalor.baer.ui.podcastV2.onboarding

import android.os.Looper
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.prefs.BaerPreferences
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer
import testsupport.ProgramScreenTestBase
import xyz.bellalor.baer.R
import xyz.bellalor.baer.ui.AppLandingActivity
import java.io.File
import java.time.Duration

/** B14: after an update from a version before the podcast onboarding, the landing opens it; its button goes back. */
@RunWith(RobolectricTestRunner::class)
class PodcastV2OnboardingFragmentTest : ProgramScreenTestBase() {

    @Test
    fun anUpdateOpensThePodcastOnboardingAndItsButtonGoesBack() {
        val server = ContentServer(ContentServer.DEFAULT_PORT, File("../../stubs/content-server")).start()
        try {
            // As the manifest's provider starts Firebase (the show topics' subscriber needs it); Robolectric starts none.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${RuntimeEnvironment.getApplication().packageName}.firebaseinitprovider")
            runBlocking { GlobalContext.get().get<BaerPreferences>().saveAppUpdateVersion(1L) }
            val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val navController = (landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment) as NavHostFragment).navController
            assertEquals(R.id.leavesPodcastOnboardingScreen, navController.currentDestination?.id)

            val button = landing.findViewById<Button>(R.id.subscribeButton)!!
            assertTrue(button.isShown)
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.leavesTodayScreen, navController.currentDestination?.id)
        } finally {
            server.stop()
        }
    }
}
