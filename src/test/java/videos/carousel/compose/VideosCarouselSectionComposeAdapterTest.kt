package videos.carousel.compose

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import carousel.CarouselSpacing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel.VideosParcel

/** B10: a videos section shows its videos, and a tap plays the video through ItemActionListener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideosCarouselSectionComposeAdapterTest {

    private val played = mutableListOf<List<Any?>>()
    private val sections = mutableListOf<VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel>()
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

    private fun video(id: String, title: String) =
        VideosParcel(id = id, type = "video", title = title, length = 184L, url = "http://127.0.0.1:8765/media/$id.mp4")

    private fun show(section: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel, maxItems: Int): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = @Composable {
            VideosCarouselSectionComposeAdapter().ComposeVideosCarouselSection(
                section, listener, maxItems, CarouselSpacing(), "Home", null, false, null, false, false, -1, null, true,
                currentComposer, 0, 0, 0
            )
        })
        ShadowLooper.idleMainLooper()
        return root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun SemanticsNode.clickables() = all().filter { SemanticsActions.OnClick in it.config }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun sectionShowsItsVideosAndATapPlaysThatVideo() {
        val section = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "videos", "Latest videos", null, null, null,
            listOf(video("vid-101", "Round 3 highlights"), video("vid-102", "Coach press conference")), null, null, null
        )
        val root = show(section, 5)

        assertTrue(root.texts().containsAll(listOf("Latest videos", "Round 3 highlights", "Coach press conference", "3:04")))
        root.clickables().single { "Coach press conference" in it.texts() }.click()
        assertEquals(listOf(listOf("http://127.0.0.1:8765/media/vid-102.mp4", "Coach press conference", "Home")), played)
    }

    @Test
    fun moreVideosThanShownOffersSeeAllWithTheWholeSection() {
        val section = VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
            "videos", "Latest videos", null, null, null,
            listOf(video("vid-1", "One"), video("vid-2", "Two"), video("vid-3", "Three")), null, null, null
        )
        val root = show(section, 2)

        assertEquals(false, "Three" in root.texts())
        root.clickables().single { "Latest videos" in it.texts() }.click()
        assertEquals(listOf(section), sections)
    }
}
