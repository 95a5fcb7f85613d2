/*
 * Builds FilterData from a two-filter XML document and checks three behaviours. It checks how each
 * filter's starting selection is picked and how filters are found by query parameter. It also
 * checks what changes when a selection is set.
 */
package com.belravel.nba.mobile.application.leaders;


import com.belravel.common.android.xml.NodeFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FilterDataTest {
    /**
     * Competition names Current="2", its second item; Round has no Current, which exercises the
     * fall back to its first item, "r1".
     */
    private static final String FILTERS = "<Filters>"
            + "<Filter Name=\"Competition\" QueryParameter=\"comp\" Current=\"2\"><FilterItems>"
            + "<Items Name=\"One\" Id=\"1\"/><Items Name=\"Two\" Id=\"2\"/></FilterItems></Filter>"
            + "<Filter Name=\"Round\" QueryParameter=\"round\"><FilterItems><Items Name=\"R1\" Id=\"r1\"/></FilterItems></Filter>"
            + "</Filters>";

    @Test
    public void selectionsStartAtTheFeedsCurrentItemFallBackToTheFirstAndChangeTheQuery() {
        FilterData data = new FilterData(NodeFactory.nodeFromString(FILTERS));
        // The lookup uses "COMP" while the XML says "comp", so getFilterByQueryParam is expected
        // to ignore case.
        FilterData.Filter comp = data.getFilterByQueryParam("COMP");
        FilterData.Filter round = data.filters.get(1);

        assertSame(data.filters.get(0), comp);
        assertEquals("2", data.getCurrentSelection(comp));
        assertEquals("r1", data.getCurrentSelection(round));
        assertEquals("Two", comp.getCurrentFilterItem().name);
        assertEquals(1, comp.positionOfItem("2"));
        // An id that no item has maps to position 0, the first item, rather than to -1.
        assertEquals(0, comp.positionOfItem("unknown"));
        assertNull(data.getFilterByQueryParam("season"));

        data.setFilterSelection(round, "r9");
        assertEquals("r9", data.getSelections().get("round"));
        // setFilterSelection returns a query string carrying the new value, yet the next line
        // shows the filter's own currentSelectionId stays "2", so the change lives only in the
        // selections map.
        assertTrue(data.setFilterSelection(comp, "1").contains("comp=1"));
        assertEquals("2", comp.currentSelectionId);
    }
}
