package xyz.bellalor.baer.feature.today.ui.today

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramScreenTestBase
import testsupport.showAfterDownload
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker

/**
 * B2: the landing's start destination as the program's own application builds it lists the sections of v2/home,
 * which the download fetches from the content-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TodayFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun theTodayScreenListsTheSectionsOfTheHomeFeed() {
        val shown = showAfterDownload(fixture, TodayDownloadWorker::class, TodayFragment(), "Latest news")
        assertTrue(shown.toString(), shown.containsAll(listOf("Round 3 highlights", "Latest news", "Falcons extend winning run")))
    }
}
