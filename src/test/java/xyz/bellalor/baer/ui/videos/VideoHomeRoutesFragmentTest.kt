package xyz.bellalor.baer.ui.videos

import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.nav.args.AssociationDetailFragmentArgs
import app.video.unstructured.VideoResponse
import com.lormeria.fourier.ui.VideoIntentParcel
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramScreenTestBase
import testsupport.click
import testsupport.clickables
import testsupport.root
import testsupport.shownTexts
import testsupport.texts
import videos.ItemActionListener
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_ui.ui.video.BaerPipVideoActivity
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker
import xyz.bellalor.baer.ui.AppLandingActivity
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/**
 * B10 through the landing's routes: the videos home's see-all of a section opens that section's grid, which, given
 * what the route hands it, shows that section's videos of v2/watch from the content-server stand-in, each card opening
 * its video; a club opens
 * the club's details screen with the club.
 */
@RunWith(RobolectricTestRunner::class)
class VideoHomeRoutesFragmentTest : ProgramScreenTestBase() {

    private val server = contentServer()
    private lateinit var landing: AppLandingActivity

    @Test
    fun aSectionsSeeAllOpensItsGrid() {
        // the header the videos home gives its v2/watch "Latest videos" section
        val header = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "videos", "Latest videos", "Latest videos", BaseColorResponseParcel("#1A4E8A", null),
            BaseColorResponseParcel(null, null), null, VideoResponse::class.java.name, null, null
        )
        // the section's videos, which the grid reads as it opens
        download(BaerVideoDownloadWorker::class)
        routeFromTheVideosHome(R.id.leavesVideosGridListScreen) { it.onSeeAllClick(header) }

        val grid = awaitShown { "Round 2 highlights" in it }
        assertTrue(grid.toString(), grid.containsAll(listOf("Round 3 highlights", "Coach press conference", "Round 2 highlights")))
        assertTrue(grid.toString(), "Grand final preview" !in grid)

        // A card opens its video.
        val shownGrid = landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        root(shownGrid.requireView())!!.semanticsOwner.unmergedRootSemanticsNode.clickables()
            .first { "Round 3 highlights" in it.texts() }.click()
        val video = shadowOf(landing).nextStartedActivity
        assertEquals(BaerPipVideoActivity::class.java.name, video.component?.className)
        assertEquals("vid-101", video.getParcelableExtra<VideoIntentParcel>("BUNDLE_TYPE_KEY")?.videoId)
    }

    @Test
    fun aClubOpensItsDetails() {
        val club = AssociationDetailsParcel.AssociationDetails(id = "club-north", title = "North Falcons")
        val arguments = routeFromTheVideosHome(R.id.leavesAssociationDetailsScreen) { it.onItemAction(club) }
        assertEquals(club, AssociationDetailFragmentArgs.fromBundle(arguments).associationDetailsParcel)
    }

    /** Opens the videos home in the landing, taps it through [tap], checks that [destination] opened; returns its arguments. */
    private fun routeFromTheVideosHome(destination: Int, tap: (ItemActionListener) -> Unit): Bundle {
        landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        val host = landing.supportFragmentManager.findFragmentById(R.id.leavesNavHostFragment) as NavHostFragment
        host.navController.navigate(R.id.Action_Fragment_Videos)
        shadowOf(Looper.getMainLooper()).idle()
        tap((host.childFragmentManager.primaryNavigationFragment as VideoHomeFragment).getLayoutConfig())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(destination, host.navController.currentDestination?.id)
        return host.navController.currentBackStackEntry!!.arguments!!
    }

    /** Runs a download as Koin's worker factory builds it (WorkManager's own runs come late under Robolectric). */
    private fun download(worker: kotlin.reflect.KClass<out CoroutineWorker>) {
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        val download = GlobalContext.get().get<CoroutineWorker>(worker, TypeQualifier(worker)) { parametersOf(parameters) }
        assertEquals(ListenableWorker.Result.success(), runBlocking { download.doWork() })
    }

    /** Lets the landing run until what it shows satisfies [done], for at most 20 s; returns what it shows. */
    private fun awaitShown(done: (List<String>) -> Boolean): List<String> {
        var shown: List<String>
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shown = shownTexts(landing.window.decorView)
        } while (!done(shown) && System.currentTimeMillis() < deadline)
        return shown
    }
}
