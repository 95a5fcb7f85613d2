/*
 * Shows DiscoverComposeAdapter's grid for a list of items and records what the ItemClickListener
 * receives. show() hosts the composable with "Discover" as section title and returns the root
 * semantics node. card() gives every card the same colour pair, so the primary colour a tap
 * reports is known in advance. The listener flattens each call into a list of URL, primary colour,
 * section title and the extras' "Title" string.
 */
package discover.compose

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import discover.listener.ItemClickListener
import testsupport.all
import testsupport.showComposable
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B3: the discover grid shows the tabs, a tap hands the tab on, and with no tabs it shows its placeholder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverComposeAdapterTest {

    private val tapped = mutableListOf<List<Any?>>()
    private val listener = object : ItemClickListener {
        override fun onItemClick(item: DiscoverComposeAdapter.DiscoverItem, context: Context, primaryColor: String?, secondaryColor: String?, sectionTitle: String?, extras: Bundle?) {
            // The cast assumes only CardItems are tapped; any other item type would throw here. A
            // null extras bundle gives null as the fourth entry.
            tapped += listOf((item as DiscoverComposeAdapter.DiscoverItem.CardItem).androidUrl, primaryColor, sectionTitle, extras?.getString("Title"))
        }
    }

    private fun show(items: List<DiscoverComposeAdapter.DiscoverItem>): SemanticsNode =
        showComposable { DiscoverComposeAdapter().Compose(items, listener, this, null, "Discover") }

    private fun card(title: String, url: String) = DiscoverComposeAdapter.DiscoverItem.CardItem(
        title, url, null, null, BaseColorResponseParcel("#1A4E8A", "#6FA3E0"), null, null
    )

    @Test
    fun tabsShowAndATapHandsTheTabOnWithTheSectionTitle() {
        val root = show(listOf(card("Tickets", "app://tickets"), card("Shop", "app://shop")))

        assertTrue(root.texts().containsAll(listOf("Tickets", "Shop")))
        // Invokes the OnClick semantics action directly instead of sending touches; exactly one
        // clickable node must contain the text "Shop".
        root.all().filter { SemanticsActions.OnClick in it.config }.single { "Shop" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The "Shop" card's URL, the first colour of its parcel, the section title passed in
        // show(), and the card title read from the "Title" extra.
        assertEquals(listOf(listOf("app://shop", "#1A4E8A", "Discover", "Shop")), tapped)
    }

    @Test
    fun aTabWithAnEmptyTextColourStillShowsItsTitle() {
        // copy() swaps in a colour parcel of empty strings; the test only needs the title to still
        // render.
        val root = show(listOf(card("Tickets", "app://tickets").copy(foregroundColor = BaseColorResponseParcel("", ""))))

        assertTrue("Tickets" in root.texts())
    }

    @Test
    fun withNothingButTheToolbarThePlaceholderShows() {
        // A list holding just a toolbar item counts as having no tabs.
        val root = show(listOf(DiscoverComposeAdapter.DiscoverItem.ToolbarItem(null)))

        assertTrue("Nothing to discover yet" in root.texts())
    }
}
