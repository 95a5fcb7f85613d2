package xyz.bellalor.baer.ui.videos

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.FragmentActivity
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import app.today.ContentFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestWorkManager
import testsupport.texts

/**
 * B10: the landing's videos destination, as the program's own application builds it: VideoHomeFragment enqueues
 * the video download, the worker fetches v2/watch from the content-server stand-in and the home lists its sections.
 */
@RunWith(RobolectricTestRunner::class)
class VideoHomeFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun forgetEarlierWorkManager() = TestWorkManager.forget()
    }

    // The stand-in server and the worker's parameters; the environment's server URL names the stand-in's default
    // port, and this run's stand-in listens on its own.
    private val fixture = ContentFixture()

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.texts()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theVideosHomeShowsTheWatchSectionsItDownloads() {
        // The application started Koin; WorkManager runs nothing under Robolectric (no network), so the worker the
        // screen enqueues is run here, as Koin's worker factory builds it.
        val koin = GlobalContext.get()
        koin.loadModules(listOf(module { factory(named("BEAN_SERVER_URL")) { fixture.retrofit.baseUrl().toString() } }))
        val worker = koin.get<CoroutineWorker>(BaerVideoDownloadWorker::class, TypeQualifier(BaerVideoDownloadWorker::class)) { parametersOf(fixture.workerParameters()) }
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoHomeFragment()).commitNow()
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 30_000
        while ("Latest videos" !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Grand final preview", "Clubs", "Latest videos")))
    }
}
