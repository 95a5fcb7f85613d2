package xyz.bellalor.baer.ui.videos

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramScreenTestBase
import testsupport.showAfterDownload
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

/**
 * B10: the club screen, given the club as the videos home's route hands it (VideoHomeRoutesFragmentTest), shows the
 * sections of the club's v1/watch details, which its download fetches from the content-server stand-in, and names its
 * screen once it is attached.
 */
@RunWith(RobolectricTestRunner::class)
class AssociationDetailFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    @Test
    fun aClubShowsItsVideos() {
        val club = AssociationDetailsParcel.AssociationDetails(id = "club-north", title = "North Falcons")
        val screen = AssociationDetailFragment().apply { arguments = bundleOf("associationDetailsParcel" to club) }
        val input = AssociationDetailsDownloadWorker.createInputData("club-north")
        val shown = showAfterDownload(fixture, AssociationDetailsDownloadWorker::class, screen, "Falcons training", input)
        assertTrue(shown.toString(), shown.containsAll(listOf("Falcons videos", "Falcons training")))
        assertEquals(screen.getString(2132082777), screen.getScreenName())
    }
}
