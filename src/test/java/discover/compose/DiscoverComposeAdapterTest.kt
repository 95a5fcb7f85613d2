package discover.compose

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import discover.listener.ItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** B3: the discover grid shows the tabs, a tap hands the tab on, and with no tabs it shows its placeholder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverComposeAdapterTest {

    private val tapped = mutableListOf<List<Any?>>()
    private val listener = object : ItemClickListener {
        override fun onItemClick(item: DiscoverComposeAdapter.DiscoverItem, context: Context, primaryColor: String?, secondaryColor: String?, sectionTitle: String?, extras: Bundle?) {
            tapped += listOf((item as DiscoverComposeAdapter.DiscoverItem.CardItem).androidUrl, primaryColor, sectionTitle, extras?.getString("Title"))
        }
    }

    private fun show(items: List<DiscoverComposeAdapter.DiscoverItem>): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DiscoverComposeAdapter().Compose(items, listener, activity, null, "Discover") }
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

    private fun card(title: String, url: String) = DiscoverComposeAdapter.DiscoverItem.CardItem(
        title, url, null, null, BaseColorResponseParcel("#1A4E8A", "#6FA3E0"), null, null
    )

    @Test
    fun tabsShowAndATapHandsTheTabOnWithTheSectionTitle() {
        val root = show(listOf(card("Tickets", "app://tickets"), card("Shop", "app://shop")))

        assertTrue(root.texts().containsAll(listOf("Tickets", "Shop")))
        root.all().filter { SemanticsActions.OnClick in it.config }.single { "Shop" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(listOf("app://shop", "#1A4E8A", "Discover", "Shop")), tapped)
    }

    @Test
    fun withNothingButTheToolbarThePlaceholderShows() {
        val root = show(listOf(DiscoverComposeAdapter.DiscoverItem.ToolbarItem(null)))

        assertTrue("Nothing to discover yet" in root.texts())
    }
}
