package ui.click

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The click helper a podcast screen hands its rows before the screen's own helper is known: clicks before binding
 * are dropped, and a handler that a row took before binding reaches the helper bound later.
 */
class DelegatingClickHelperTest {

    @Test
    fun aHandlerTakenBeforeBindingReachesTheBoundHelper() {
        val delegating = DelegatingClickHelper("episodes")
        // Rows hold it as a ClickHelper: the forwarding handler (in Kotlin the subclass's own name is its target field).
        val rowHandler = (delegating as ClickHelper).itemClickHandler
        rowHandler.invoke(ClickPayloadTitleModel("before", null))
        assertEquals(1, delegating.spanCount)
        assertFalse(delegating.isSeeAllEnabled)

        val clicks = mutableListOf<ClickPayloadModel>()
        delegating.bind(FixedClickHelper({}, { clicks += it }, 3, true))
        rowHandler.invoke(ClickPayloadTitleModel("talk", "show-7"))

        assertEquals(listOf(ClickPayloadTitleModel("talk", "show-7")), clicks)
        assertEquals(3, delegating.spanCount)
        assertTrue(delegating.isSeeAllEnabled)
    }
}
