package xyz.bellalor.baer.ui.videos.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lormeria.fourier.ui.VideoIntentParcel
import com.lormeria.faraday.view.search.FaradaySearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import testsupport.click
import testsupport.clickables
import testsupport.root
import testsupport.shownTexts
import testsupport.texts
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_ui.ui.video.BaerPipVideoActivity
import xyz.bellalor.baer.ui.AppLandingActivity
import xyz.bellalor.baer.ui.videos.VideoHomeFragment
import java.time.Duration

/**
 * B10: the videos home's search bar opens the video search through the landing; there a keyword is searched by the
 * search download on the content-server stand-in (v1/video/search) and its hits are shown, each opening its video,
 * and a keyword with no hits leaves the search bar alone.
 */
@RunWith(RobolectricTestRunner::class)
class VideosSearchGridListFragmentTest : ProgramScreenTestBase() {

    private val server = contentServer()

    @Test
    fun theVideosHomeSearchBarOpensTheSearchWhereAKeywordShowsItsHitsEachOpeningItsVideo() {
        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        val host = landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment) as NavHostFragment
        host.navController.navigate(R.id.Action_Fragment_Videos)
        shadowOf(Looper.getMainLooper()).idle()

        // what the home's search bar reports when its text is tapped
        (host.childFragmentManager.primaryNavigationFragment as VideoHomeFragment).getLayoutConfig().setVoiceSearch(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.leavesVideosSearchGridListScreen, host.navController.currentDestination?.id)

        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        var field: View? = null
        awaitText(screen) { field = find(screen); field != null }
        FaradaySearchView.setKeyword(field as FaradaySearchView, "highlights")
        assertTrue("Round 3 highlights" in awaitText(screen) { "Round 3 highlights" in it })

        // a hit opens its video
        root(screen)!!.semanticsOwner.unmergedRootSemanticsNode.clickables().first { "Round 3 highlights" in it.texts() }.click()
        val video = shadowOf(landing).nextStartedActivity
        assertEquals(BaerPipVideoActivity::class.java.name, video.component?.className)
        assertEquals("vid-101", video.getParcelableExtra<VideoIntentParcel>("BUNDLE_TYPE_KEY")?.videoId)

        FaradaySearchView.setKeyword(field as FaradaySearchView, "nothing like it")
        val none = awaitText(screen) { "Round 3 highlights" !in it }
        assertFalse(none.toString(), "Round 3 highlights" in none || landing.getString(R.string.videos_list_title) in none)
    }

    private fun find(view: View): View? = when (view) {
        is FaradaySearchView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the main looper and the clock run until what [screen] shows satisfies [done], for at most 20 s; returns what it shows. */
    private fun awaitText(screen: View, done: (List<String>) -> Boolean): List<String> {
        var shown: List<String>
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shown = shownTexts(screen)
        } while (!done(shown) && System.currentTimeMillis() < deadline)
        return shown
    }
}
