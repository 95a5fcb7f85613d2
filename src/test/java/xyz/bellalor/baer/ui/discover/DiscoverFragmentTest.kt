package xyz.bellalor.baer.ui.discover

import app.today.ContentFixture
import org.junit.After
import xyz.bellalor.maxwell.feature.discover.domain.persistence.DiscoverDownloadWorker
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.TestWorkManager
import testsupport.showAfterDownload

/**
 * B3: the discover screen as the program's own application builds it shows the tabs of v3/discover, which the
 * download it enqueues fetches from the content-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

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
    fun theDiscoverScreenShowsTheTabsItDownloads() {
        val shown = showAfterDownload(fixture, DiscoverDownloadWorker::class, DiscoverFragment(), "Tickets")
        // The first tab is the hero cell at the top of the grid.
        assertTrue(shown.toString(), "Tickets" in shown)
    }
}
