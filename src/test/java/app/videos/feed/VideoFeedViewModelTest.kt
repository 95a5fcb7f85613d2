/*
 * Checks that the video feed's rows follow the stored search response, and that the grid adapter
 * hands its header search view to the caller's setup callback. A VideoSearchManager fills a
 * TodayRepository from the fixture's server, the view model reads it through VideoSearchUseCase,
 * and awaitItems polls the view model's LiveData on the main looper until the rows match.
 */
package app.videos.feed

import android.os.Looper
import app.today.ContentFixture
import app.unstructured.TodayRepository
import app.video.unstructured.VideoApiService
import app.video.unstructured.VideoResponse
import app.video.unstructured.VideoSearchManager
import app.ui.associations.VideoSearchAdapter
import app.videos.gridlist.VideosGridListComposeAdapter
import app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem
import carousel.CarouselSpacing
import com.lormeria.faraday.view.search.FaradaySearchView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.showComposable
import videosearch.VideoSearchUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoFeedViewModelTest {

    private val fixture = ContentFixture()

    @After
    fun stop() = fixture.stop()

    /**
     * Each row becomes its video id, or its class name for other rows such as the search bar. The
     * loop polls 200 times with 25 ms sleeps (about five seconds), idling the main looper each
     * time. On timeout it returns the last list seen, so the assertion shows what did arrive, or
     * an empty list if no value came.
     */
    private fun VideoFeedViewModel.awaitItems(expected: List<String>): List<String> {
        var items: List<String>? = null
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            items = videosLiveData.value?.map { if (it is VideoListItem.VideoCard) it.videoModel.id!! else it::class.simpleName!! }
            if (items == expected) return expected
            Thread.sleep(25)
        }
        return items.orEmpty()
    }

    @Test
    fun searchHitsFollowTheSearchBarAndAClearedSearchLeavesTheBarAlone() = runBlocking<Unit> {
        val repository = TodayRepository(fixture.unstructuredDao, VideoResponse::class.java, VideoResponse::class.java.canonicalName!!)
        val manager = VideoSearchManager(fixture.retrofit.create(VideoApiService::class.java), repository)
        // The search is stored before the view model exists, so its first list already holds the
        // hit after the search row.
        manager.searchVideos("highlights")

        val feed = VideoFeedViewModel(CarouselSpacing(), VideoSearchUseCase(repository), false, 0, 0, 0)
        assertEquals(listOf("SearchItem", "vid-101"), feed.awaitItems(listOf("SearchItem", "vid-101")))

        // After clearing, the search row stays and only the hits go.
        manager.clearSearchResponse()
        assertEquals(listOf("SearchItem"), feed.awaitItems(listOf("SearchItem")))
    }

    @Test
    fun theHeaderSearchViewGetsTheCallersSetup() {
        val setUp = mutableListOf<FaradaySearchView>()
        val listener = object : VideoSearchAdapter.SearchListener {
            override fun onCancel() {}
            override fun onQueryChanged(newKeyword: CharSequence) {}
        }
        // Composed with no items and the header on; the callback must run exactly once.
        showComposable {
            VideosGridListComposeAdapter(VideoSearchAdapter(0, 0), showHeader = true)
                .ComposeGridList(emptyList(), null, listener, {}, itemSource = null, onSetupSearchViews = { setUp += it })
        }
        assertEquals(1, setUp.size)
    }
}
