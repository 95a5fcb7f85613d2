/*
 * Runs the video download worker and the association and search managers against the fixture's
 * Retrofit client, then reads what they stored through the use cases that the screens read. All
 * three tests share one TodayRepository over the fixture's unstructured DAO, so a worker or
 * manager and the matching use case meet in the same store. Reads wait for a matching emission for
 * at most five seconds instead of asserting at once.
 */
package app.video.unstructured

import androidx.work.ListenableWorker
import app.today.ContentFixture
import app.unstructured.TodayRepository
import app.video.di.VideoWatchLoader
import app.video.di.VideoWatchService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.WorkerTrackerImpl
import usecase.AssociationUseCase
import usecase.VideoHomeUseCase
import videosearch.VideoSearchUseCase
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own fixture, which stop()
     * ends afterwards.
     */
    private val fixture = ContentFixture()

    // the one repository that VideoModules registers as BEAN_VIDEO_UNSTRUCTURED_REPOSITORY
    private val repository = TodayRepository(
        fixture.unstructuredDao, VideoResponse::class.java, VideoResponse::class.java.canonicalName!!
    )
    private val videoApi = fixture.retrofit.create(VideoApiService::class.java)

    @After
    fun stop() = fixture.stop()

    @Test
    fun videoDownloadWorkerStoresTheWatchFeedThatTheVideosHomeReads() = runBlocking {
        // The loader fetches through VideoWatchService and writes into the shared repository,
        // where VideoHomeUseCase reads.
        val loader = VideoWatchLoader(fixture.retrofit.create(VideoWatchService::class.java), repository)
        val worker = BaerVideoDownloadWorker(
            fixture.context, fixture.workerParameters(), WorkerTrackerImpl(fixture.context), loader
        )

        // doWork is called directly on the test thread rather than enqueued, so its Result can be
        // compared straight away.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // Null emissions are skipped; the first stored feed is taken, or the test fails after 5
        // 000 ms.
        val home = withTimeout(5_000) { VideoHomeUseCase(repository)().first { it != null } }!!
        assertEquals("watch", home.message)
        assertEquals(listOf("featured", "associations", "videos", "videos-vertical"), home.data?.sections?.map { it.type })
    }

    @Test
    fun associationDetailIsStoredUnderItsIdAndAnUnknownClubFails() = runBlocking {
        val manager = AssociationDetailManager(videoApi, repository)

        // A known id yields success and is stored under that id, so the use case asked for the
        // same id finds it.
        assertEquals(ListenableWorker.Result.success(), manager.fetchAssociationDetail("club-north"))
        val detail = withTimeout(5_000) { AssociationUseCase(repository).execute("club-north").first { it != null } }
        assertEquals(listOf("vid-201"), detail?.data?.videos?.map { it.id })

        assertEquals(ListenableWorker.Result.failure(), manager.fetchAssociationDetail("club-unknown"))
        // first() takes the very first emission without waiting; for an unknown id it must be
        // null.
        assertNull(AssociationUseCase(repository).execute("club-unknown").first())
    }

    @Test
    fun searchStoresHitsAndAClearedSearchLeavesNoVideos() = runBlocking<Unit> {
        val manager = VideoSearchManager(videoApi, repository)
        val search = VideoSearchUseCase(repository)

        assertEquals(ListenableWorker.Result.success(), manager.searchVideos("highlights"))
        assertEquals(listOf("vid-101"), search.fetch().first()?.data?.videos?.map { it.id })

        // The wait ends on the first emission whose video list is null or empty, so stale hits
        // make the test time out.
        manager.clearSearchResponse()
        withTimeout(5_000) { search.fetch().first { it?.data?.videos.isNullOrEmpty() } }
    }
}
