/*
 * Parses a small XML string with NodeFactory and checks the Node accessors, then parses yc links
 * with YCUrl.
 */
package com.belravel.common.android.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.belravel.common.android.util.YCUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feeds' XML and the program's links are read as the screens expect. */
@RunWith(RobolectricTestRunner.class)
public class NodeFactoryTest {

    @Test
    public void feedNodesReadAttributesTextAndChildren() {
        Node root = NodeFactory.nodeFromString("<Home Gameday=\"true\"><Card Id=\"1\"><Title> Round 1 </Title></Card><Card Id=\"2\"/></Home>");
        assertTrue(root.getBooleanAttributeWithName("Gameday"));
        assertEquals(2, root.countChildrenWithName("Card"));
        // getChildWithName gives the first Card, and its Title text comes back without the
        // surrounding spaces.
        assertEquals("Round 1", root.getChildWithName("Card").getTextForChild("Title"));
        assertFalse(root.hasChildWithName("Waistband"));
        // A missing child still yields a node with no children, so lookups can be chained without
        // a null check.
        assertEquals(0, root.getChildWithName("Waistband").getChildrenWithName("Tab").size());
        assertNull(root.getAttributeWithName("Missing"));
        // The second Card has no Count attribute, so the given default 7 comes back.
        assertEquals(7, root.getChildrenWithName("Card").get(1).getIntAttributeWithName("Count", 7));
        // Input that is not XML gives null rather than throwing.
        assertNull(NodeFactory.nodeFromString("{\"not\": \"xml\"}"));
    }

    @Test
    public void linksNameTheirFeatureAndDecodeTheirParameters() {
        // TEAM matches team regardless of case; %20 and %26 decode to a space and an ampersand; a
        // parameter with no = reads as an empty string.
        YCUrl link = new YCUrl("yc://feature/TEAM?id=12&title=Firebirds%20%26%20Co&empty");
        assertTrue(link.isBelraVelFeature("team"));
        assertEquals("12", link.getQueryParameter("id"));
        assertEquals("Firebirds & Co", link.getQueryParameter("title"));
        assertEquals("", link.getQueryParameter("empty"));
        // An https link with the same path is not a yc link.
        assertFalse(new YCUrl("https://example.org/feature/TEAM").isYCLink());
    }
}
