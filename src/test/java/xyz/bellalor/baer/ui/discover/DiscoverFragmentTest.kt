package xyz.bellalor.baer.ui.discover

import testsupport.ProgramScreenTestBase
import xyz.bellalor.maxwell.feature.discover.domain.persistence.DiscoverDownloadWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.showAfterDownload

/**
 * B3: the discover screen as the program's own application builds it shows the tabs of v3/discover, which the
 * download it enqueues fetches from the content-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun theDiscoverScreenShowsTheTabsItDownloads() {
        val shown = showAfterDownload(fixture, DiscoverDownloadWorker::class, DiscoverFragment(), "Tickets")
        // The first tab is the hero cell at the top of the grid.
        assertTrue(shown.toString(), "Tickets" in shown)
    }
}
