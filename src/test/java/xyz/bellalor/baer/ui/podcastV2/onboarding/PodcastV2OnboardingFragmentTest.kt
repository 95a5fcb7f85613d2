package xyz.bellalor.baer.ui.podcastV2.onboarding

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.LocationDataStore
import app.location.Domain
import app.location.DomainGeoInfo
import app.prefs.BaerPreferences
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
import testsupport.ProgramScreenTestBase
import xyz.bellalor.baer.R
import xyz.bellalor.baer.ui.AppLandingActivity
import java.time.Duration

/**
 * B14: after an update from a version before the podcast onboarding, the landing opens it; it lists the shows that the
 * podcast feed (downloaded from the content-server stand-in) suggests for the listener's region, a show's subscribe
 * button subscribes its push topic, and the onboarding's button goes back.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastV2OnboardingFragmentTest : ProgramScreenTestBase() {

    @Test
    fun anUpdateOpensThePodcastOnboardingWithTheRegionsSuggestedShowsAndItsButtonGoesBack() {
        contentServer()
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            GlobalContext.get().get<BaerPreferences>().saveAppUpdateVersion(1L)
            GlobalContext.get().get<LocationDataStore>().setRegion(DomainGeoInfo(Domain.QLD, null, null, false))
        }
        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val navController = (landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment) as NavHostFragment).navController
        assertEquals(R.id.leavesPodcastOnboardingScreen, navController.currentDestination?.id)

        val list = landing.findViewById<RecyclerView>(R.id.recyclerView)!!
        val deadline = System.currentTimeMillis() + 20_000
        while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The feed suggests show 1 for QLD; show 2 is suggested nowhere.
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)!!
        assertEquals("Early Ball", row.findViewById<TextView>(R.id.onboardingShowTitle)!!.text.toString())
        row.findViewById<Button>(R.id.onboardingSubscribeButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, row.findViewById<Button>(R.id.onboardingUnsubscribeButton)!!.visibility)
        // Firebase messaging queues the topic operation that it syncs with its server.
        val queued = app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!!
        assertTrue(queued, "show_1" in queued)

        val button = landing.findViewById<Button>(R.id.subscribeButton)!!
        assertTrue(button.isShown)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.leavesTodayScreen, navController.currentDestination?.id)
    }
}
