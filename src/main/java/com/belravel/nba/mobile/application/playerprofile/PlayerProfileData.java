/*
 * Parses the whole player profile response node into one serializable object: player card, leader
 * stats, performance, bio, recent media items with their heading, resources keyed by their Major
 * attribute, and optional filters. The constructor reads each section from a named child and hands
 * it to the matching section class. The activity then reads the card, bio, media, performance name
 * and resources to build its top card and tabs. Resource, Button, Filter and FilterItem are inner
 * classes, so each instance also refers to its enclosing object when serialized.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerProfileData implements Serializable {
    String id;
    PlayerCard playerCard;
    Leader leader;
    Performance performance;
    PlayerBio playerBio;

    public ArrayList<Filter> filtersList;
    /**
     * Resources keyed by their Major attribute; the activity looks up PLAYER_PERFORMANCE.
     */
    public HashMap<String,Resource> resources;
    public static String ResourcesTag = "Resources";

    public String recentMediaheading;
    public ArrayList<MediaItem> relatedMediaItems;

    /**
     * Expects PlayerCard, Leader, Performance, Bio, RecentMedia and Resources children, since each
     * is passed on or dereferenced directly; Filters is optional.
     */
    public PlayerProfileData(Node node){
        //Filters list
        filtersList = new ArrayList<Filter>();
        relatedMediaItems = new ArrayList<MediaItem>();

        id = node.getTextForChild("Id");
        playerCard = new PlayerCard(node.getChildWithName("PlayerCard"));
        leader = new Leader(node.getChildWithName("Leader"));
        performance = new Performance(node.getChildWithName("Performance"));
        playerBio = new PlayerBio(node.getChildWithName("Bio"));

        // RecentMedia supplies both the heading read here and the items read below.
        Node mediaNode = node.getChildWithName("RecentMedia");
        recentMediaheading = mediaNode.getAttributeWithName("Heading");

        // Parse buttons
        Node r;
        if(!node.hasChildWithName(ResourcesTag))
            r = node.getChildWithName("Resources");
        else
            r = node.getChildWithName(ResourcesTag);

        // Sized by the Resource child count; a later Resource with the same Major replaces an
        // earlier one, so two PLAYER_PERFORMANCE entries leave only the last.
        resources = new HashMap<String,Resource>(r.countChildrenWithName("Resource"));
        for(Node nResource: r.getChildrenWithName("Resource")){
            resources.put(nResource.getAttributeWithName("Major"),new Resource(nResource));
        }


        List<Node> mediaItemNodes = mediaNode.getChildrenWithName("Item");
        for (Node mediaItemNode : mediaItemNodes) {
            relatedMediaItems.add(new MediaItem(mediaItemNode));
        }

        // Each Filters child gives one Filter, taken from its Filter child's Type, QueryParameter
        // and Current attributes.
        if (node.hasChildWithName("Filters")){
            List<Node> filterNodes = node.getChildrenWithName("Filters");

            for (Node aNode:filterNodes) {

                Node filterNode = aNode.getChildWithName("Filter");
                Filter filter = new Filter();
                filter.type = filterNode.getAttributeWithName("Type");
                filter.queryParameter = filterNode.getAttributeWithName("QueryParameter");
                filter.current = filterNode.getAttributeWithName("Current");

                List<FilterItem> filterItemList = new ArrayList<>();

                // Items under FilterItems become id/name pairs; without FilterItems the filter
                // gets an empty list.
                if (filterNode.hasChildWithName("FilterItems")) {

                    List<Node> filterItemNodes = filterNode.getChildWithName("FilterItems").getChildrenWithName("Items");
                    for (Node filterItem: filterItemNodes) {
                        filterItemList.add(new FilterItem(filterItem.getAttributeWithName("Id"), filterItem.getAttributeWithName("Name")));
                    }

                }

                filter.filterItemsList = filterItemList;
                filtersList.add(filter);
            }
        }
    }

    public class Filter implements Serializable{
        public String type ;
        public String queryParameter;
        public String current;
        public List<FilterItem> filterItemsList;
    }

    public class FilterItem implements Serializable {
        public String id ;
        public String name;

        FilterItem(String itemId, String someName) {
            id = itemId;
            name = someName;
        }
    }


    /* -------------------------------------------------------------------------
     *
     *  PlayerProfileData.Resource
     *
     * -----------------------------------------------------------------------*/

    public class Resource implements Serializable {
        /**
         * Fixed so serialized instances stay readable while the fields remain compatible.
         */
        private static final long serialVersionUID = 9132124456259547395L;

        public String Major;
        public ArrayList<Button> buttons;
        /* -------------------------------------------------------------------------
         *
         *  PlayerProfileData.Resource.Button
         *
         * -----------------------------------------------------------------------*/
        public class Button implements Serializable {

            private static final long serialVersionUID = 3360825948108853252L;

            public String Title;
            public String URL;
            public boolean Selected;
            public String Type;

            public Button(Node node){
                Title = node.getAttributeWithName("Title");
                URL = node.getAttributeWithName("URL");
                Selected = node.getBooleanAttributeWithName("Selected");
                Type = node.getAttributeWithName("Type");
            }
        }
        /**
         * One Button per Button child, in the order the node returns them; the activity turns each
         * into a tab in this order.
         */
        public Resource(Node node){
            Major = node.getAttributeWithName("Major");
            buttons = new ArrayList<Button>(node.countChildrenWithName("Button"));
            for(Node mb: node.getChildrenWithName("Button")){
                buttons.add(new Button(mb));
            }
        }
    }
}
