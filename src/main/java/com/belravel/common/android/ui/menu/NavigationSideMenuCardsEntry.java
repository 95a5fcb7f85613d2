/*
 * Builds a model of a side-menu cards entry from a parsed XML Node. The entry constructor reads
 * its AnalyticsID, a Header child and an optional Views list, and builds one View from each View
 * child. View is an inner class, so each view's constructor also writes into the enclosing entry's
 * isFavourite flag and data map, and those two fields gather values from every view.
 */
package com.belravel.common.android.ui.menu;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.HashMap;

public class NavigationSideMenuCardsEntry
{
    public String id;
    public Header header;
    public View[] views;
    public String path;
    public String analyticsId;
    public boolean isFavourite = false;
    public HashMap<String, String> data = new HashMap<>();

    public NavigationSideMenuCardsEntry(Node node, String id)
    {
        this.id = id;
        this.analyticsId = node.getTextForChild("AnalyticsID");
        // The Header child is read unconditionally, so what happens without one depends on
        // getChildWithName.
        this.header = new Header(node.getChildWithName("Header"));

        // Without a Views child, views stays null rather than becoming an empty array, so callers
        // must check it.
        if (node.hasChildWithName("Views"))
        {
            ArrayList<View> result = new ArrayList<>();
            ArrayList<Node> viewsNode = node.getChildWithName("Views").getChildrenWithName("View");
            for (Node viewNode : viewsNode)
            {
                result.add(new View(viewNode));
            }
            this.views = result.toArray(new View[result.size()]);
        }
    }

    public class View
    {
        public String title;
        public String description;
        public String URL;
        public String[] urls;
        public String imageUrl;
        public String analyticsId;
        public String internalName;

        public View(Node node)
        {
            this.title = node.getTextForChild("Title");
            this.description = node.getTextForChild("Description");
            this.imageUrl = node.getTextForChild("ImageURL");
            this.URL = node.getTextForChild("URL");
            this.analyticsId = node.getTextForChild("AnalyticsID");
            this.internalName = node.getTextForChild("InternalName");


            if (node.hasChildWithName("URLs"))
            {
                ArrayList<Node> list = node.getChildWithName("URLs").getChildrenWithName("URL");
                this.urls = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    urls[i] = list.get(i).text;
                }
            }

            // Sets the enclosing entry's flag, not a field of the view. One view of Type
            // FavoriteTeam marks the whole entry as favourite, and nothing here resets it to
            // false.
            if (node.hasAttributeWithName("Type") && node.getAttributeWithName("Type").equals("FavoriteTeam")) {
                isFavourite = true;
            }

            // Entries from all views go into the enclosing entry's single map, so a key repeated
            // in a later Entry or a later view overwrites the earlier value.
            if (node.hasChildWithName("Data")) {
                for (Node entryNode : node.getChildWithName("Data").getChildrenWithName("Entry")) {
                    data.put(entryNode.getAttributeWithName("Key"), entryNode.getAttributeWithName("Value"));
                }
            }
        }
    }

    public class Header
    {
        public String title;
        public String description;
        public String iconUrl;
        public String analyticsId;
        /**
         * Starts as an empty string, so it stays non-null both when the XML has no URL child and
         * for the two string constructors.
         */
        public String url = "";

        public Header(Node node)
        {
            this.title = node.getTextForChild("Title");
            this.description = node.getTextForChild("Description");
            this.iconUrl = node.getTextForChild("IconURL");
            // The header's analytics id comes from the IconAnalyticsId child, not from AnalyticsID
            // as it does for the entry and its views.
            this.analyticsId = node.getTextForChild("IconAnalyticsId");
            if (node.hasChildWithName("URL")) {
                this.url = node.getTextForChild("URL");
            }
        }

        /**
         * Builds a header in code; iconUrl and analyticsId stay null here.
         */
        public Header(String title, String description)
        {
            this.title = title;
            this.description = description;
        }

        public Header(String title, String description, String iconUrl)
        {
            this(title, description);
            this.iconUrl = iconUrl;
        }
    }

}
