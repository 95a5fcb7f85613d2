package xyz.bellalor.baer.ui.videos

import app.today.ContentFixture
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.TestWorkManager
import testsupport.showAfterDownload
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker

/**
 * B10: the landing's videos destination as the program's own application builds it shows the sections of v2/watch,
 * which the download it enqueues fetches from the content-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VideoHomeFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun forgetEarlierWorkManager() = TestWorkManager.forget()
    }

    private val fixture = ContentFixture()

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
        TestWorkManager.forget()
    }

    @Test
    fun theVideosHomeShowsTheWatchSections() {
        val shown = showAfterDownload(fixture, BaerVideoDownloadWorker::class, VideoHomeFragment(), "Latest videos")
        assertTrue(shown.toString(), shown.containsAll(listOf("Grand final preview", "Clubs", "Latest videos")))
    }
}
