/*
 * Tests the shop and social section adapters under Robolectric. Each test builds a section parcel
 * with two items whose URLs point at a local address, wraps a recording listener in the section's
 * actions and renders the section through show. It then clicks one item. Both listeners append to
 * opened, one list per call, so each test checks what is shown and exactly which URL and extra
 * value the click passed on.
 */
package shopitems

import actions.ShopActions
import actions.SocialActions
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import ixroria.IxroRiaSectionComposeAdapter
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
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel

/** B23: the shop and social sections show their parcels' items, and a tap opens the item's link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopItemsSectionComposeAdapterTest {

    /**
     * Each entry is the opened URL followed by one more argument: the event name for shop clicks
     * and the tag for social ones.
     */
    private val opened = mutableListOf<List<Any?>>()

    /**
     * Wraps showComposable so that the content lambda needs no ComponentActivity receiver;
     * content() runs inside the activity's composition.
     */
    private fun show(content: @Composable () -> Unit): SemanticsNode = showComposable { content() }

    @Test
    fun shopSectionShowsItsItemsAndATapOpensTheLinkWithTheItemsKind() {
        // title is null, yet the test expects the text Shop, so the heading does not come from
        // this parcel's title.
        val section = ShopItemsParcel.SectionHeaderParcel(
            type = "shop", title = null, shopItems = listOf(
                ShopItemsParcel.ShopItemParcel("shopTickets", "Tickets", "http://127.0.0.1:8765/tickets"),
                ShopItemsParcel.ShopItemParcel("shopMembership", "Members", "http://127.0.0.1:8765/members"),
            )
        )
        val actions = ShopActions(object : ShopActions.Listener {
            override fun openShopUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?) {
                opened += listOf(url, eventName)
            }
        })
        val root = show {
            ShopItemsSectionComposeAdapter().ComposeShopItemsSection(section, actions, 3, 1f, null, null, false, null, currentComposer, 0, 0)
        }
        assertTrue(root.texts().containsAll(listOf("Shop", "Tickets", "Members")))
        // single fails if no clickable or more than one holds Members, so this also checks that
        // each item is its own click target.
        val membership = root.clickables().single { "Members" in it.texts() }
        membership.click()
        // The event name Membership appears nowhere in the parcel; the test expects it to follow
        // from the item's kind, shopMembership.
        assertEquals(listOf(listOf("http://127.0.0.1:8765/members", "Membership")), opened)
    }

    @Test
    fun socialSectionOpensTheTappedItemsUrl() {
        val section = IxroRiaParcel.SectionHeaderParcel(
            type = "socials", title = "Follow", socials = listOf(
                IxroRiaParcel.SocialItemParcel("x", "@club", "http://127.0.0.1:8765/social/x"),
                IxroRiaParcel.SocialItemParcel("video", "@clubtv", "http://127.0.0.1:8765/social/video"),
            )
        )
        val actions = SocialActions(object : SocialActions.Listener {
            override fun openSocialUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?) {
                opened += listOf(url, tag)
            }
        })
        val root = show {
            IxroRiaSectionComposeAdapter().composeIxroRiaSection(
                section, actions, null, null, 0f, 0f, 0f, false, null, null, false, currentComposer, 0, 0, 2044
            )
        }
        // Unlike the shop section, this heading is passed in as the parcel's title.
        assertTrue("Follow" in root.texts())
        val cards = root.clickables()
        // Two clickables for two socials, so the Follow heading adds no click target of its own.
        assertEquals(2, cards.size)
        cards[1].click()
        assertEquals("http://127.0.0.1:8765/social/video", opened.single()[0])
        // The tag is checked only to start with #; the rest of its text is not pinned down.
        assertTrue((opened.single()[1] as String).startsWith("#"))
    }
}
