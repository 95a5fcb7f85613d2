/*
 * Tests the videos carousel section under Robolectric. show renders a HeaderItemModel through the
 * adapter with a chosen item limit. Clicks on a video or on the section's title reach the
 * ItemActionListener callbacks recorded here. One test checks a card's texts, including the video
 * length as minutes and seconds, and what a tap plays. The other checks that a limit below the
 * number of videos hides the extra video and that the title click hands back the whole section.
 */
package videos.carousel.compose

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import carousel.CarouselSpacing
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel.VideosParcel

/** B10: a videos section shows its videos, and a tap plays the video through ItemActionListener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideosCarouselSectionComposeAdapterTest {

    /**
     * One list per onVideoClicked call, holding the URL, title and event name; the other arguments
     * are dropped.
     */
    private val played = mutableListOf<List<Any?>>()
    /**
     * Every section whose header was clicked, compared by equality with the model passed to show.
     */
    private val sections = mutableListOf<VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel>()
    /**
     * The association and flag callbacks are not exercised, so they do nothing.
     */
    private val listener = ItemActionListener(object : ItemActionListener.Listener {
        override fun onAssociationClicked(model: AssociationDetailsParcel.AssociationDetails) = Unit

        override fun onFlagChanged(enabled: Boolean) = Unit

        override fun onSectionHeaderClicked(sectionModel: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) {
            sections += sectionModel
        }

        override fun onVideoClicked(
            url: String?, videoTitle: String?, autoPlay: Boolean, fullScreen: Boolean, aspectRatio: String?,
            videoSource: String?, eventName: String?, bundle: Bundle?
        ) {
            played += listOf(url, videoTitle, eventName)
        }
    })

    /**
     * Every test video has length 184, which the first test expects shown as 3:04 (184 = 3 × 60 +
     * 4). Its URL ends in its id.
     */
    private fun video(id: String, title: String) =
        VideosParcel(id = id, type = "video", title = title, length = 184L, url = "http://127.0.0.1:8765/media/$id.mp4")

    /**
     * maxItems is the only argument the tests vary; the event name Home comes back as the
     * eventName of a played video.
     */
    private fun show(section: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel, maxItems: Int): SemanticsNode = showComposable {
        VideosCarouselSectionComposeAdapter().ComposeVideosCarouselSection(
            section, listener, maxItems, CarouselSpacing(), "Home", null, false, null, false, false, -1, null, true,
            currentComposer, 0, 0, 0
        )
    }

    @Test
    fun sectionShowsItsVideosAndATapPlaysThatVideo() {
        val section = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "videos", "Latest videos", null, null, null,
            listOf(video("vid-101", "Round 3 highlights"), video("vid-102", "Coach press conference")), null, null, null
        )
        val root = show(section, 5)

        assertTrue(root.texts().containsAll(listOf("Latest videos", "Round 3 highlights", "Coach press conference", "3:04")))
        root.clickables().single { "Coach press conference" in it.texts() }.click()
        // The tap plays the tapped video, the second one, and passes Home as its event name.
        assertEquals(listOf(listOf("http://127.0.0.1:8765/media/vid-102.mp4", "Coach press conference", "Home")), played)
    }

    @Test
    fun moreVideosThanShownOffersSeeAllWithTheWholeSection() {
        val section = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "videos", "Latest videos", null, null, null,
            listOf(video("vid-1", "One"), video("vid-2", "Two"), video("vid-3", "Three")), null, null, null
        )
        val root = show(section, 2)

        // With maxItems 2, the third of three videos is not shown at all.
        assertEquals(false, "Three" in root.texts())
        // The test expects exactly one clickable holding the title when the videos outnumber
        // maxItems. Its click passes the whole model, all three videos included.
        root.clickables().single { "Latest videos" in it.texts() }.click()
        assertEquals(listOf(section), sections)
    }
}
