package xyz.bellalor.baer.ui.videos

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramScreenTestBase
import testsupport.showAfterDownload
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker

/**
 * B10: the landing's videos destination as the program's own application builds it shows the sections of v2/watch,
 * which the download it enqueues fetches from the content-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VideoHomeFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun theVideosHomeShowsTheWatchSections() {
        val shown = showAfterDownload(fixture, BaerVideoDownloadWorker::class, VideoHomeFragment(), "Latest videos")
        assertTrue(shown.toString(), shown.containsAll(listOf("Grand final preview", "Clubs", "Latest videos")))
    }
}
