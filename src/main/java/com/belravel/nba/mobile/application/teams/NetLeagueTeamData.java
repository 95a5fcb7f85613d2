/*
 * Builds a team detail model from a parsed response node, adding to what the TeamData superclass
 * reads: optional affiliate details, team info text, stat sections, recent media items, a Team
 * summary and optional tabs. All parsing happens once in the constructor. The nested tab class
 * turns each tab list node into a list type, title and path.
 */
package com.belravel.nba.mobile.application.teams;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.scores.data.Team;
import com.belravel.nba.mobile.statistics.team.data.TeamData;

import java.util.ArrayList;
import java.util.List;

public class NetLeagueTeamData extends TeamData {
    private static final String NODE_MEDIA = "RecentMedia";
    private static final String NODE_MEDIA_ITEM = "Item";

    public String ticketsUrl;
    public List<NetLeagueTeamDataTab> tabs;
    public List<Node> statSections;
    public ArrayList<MediaItem> mediaItems;
    public String teamInfo;
    public Team team;
    public String affiliateLogoUrl;
    public String affiliateName;

    public NetLeagueTeamData (Node response) {
        super (response);

        // Affiliate fields stay null when the response has no AffiliateTeam child.
        if (response.hasChildWithName("AffiliateTeam")){
            this.affiliateLogoUrl = response.getChildWithName("AffiliateTeam").getTextForChild("IconUrl");
            this.affiliateName = response.getChildWithName("AffiliateTeam").getTextForChild("Name");
        }

        this.teamInfo = response.getTextForChild("TeamInfo");
        this.statSections = response.getChildrenWithName("Section");

        // The list is created before the loop, so it is empty rather than null when the media node
        // holds no Item children.
        this.mediaItems = new ArrayList<>();
        Node mediaNode = response.getChildWithName(NODE_MEDIA);
        for (Node itemNode : mediaNode.getChildrenWithName(NODE_MEDIA_ITEM)) {
            this.mediaItems.add(new MediaItem(itemNode));
        }

        // The Team starts from an empty node and is filled by hand; id and name are the superclass
        // values parsed in super(response), so this must follow that call.
        this.team = new Team (new Node());
        this.team.id = this.id;
        this.team.name = this.name;
        this.team.fullName = response.getChildWithName("FullName").text;
        this.team.ladder_position = response.getChildWithName("LadderPosition").text;

        this.ticketsUrl = response.getTextForChild("TicketsUrl");


        // tabs stays null, not empty, when the response has no Tabs element, so readers must check
        // for null.
        if (response.hasChildWithName("Tabs")) {
            tabs = new ArrayList<>();

            for (Node node : response.getChildWithName("Tabs").getChildrenWithName("List")) {
                tabs.add(new NetLeagueTeamDataTab(node));
            }
        }
    }

    public static class NetLeagueTeamDataTab {
        public final HomeData.ListType type;
        public final String title;
        public final String path;

        public NetLeagueTeamDataTab (Node node) {
            // The list type comes from the node's text, while title and path come from its
            // attributes.
            type = HomeData.ListType.fromString(node.text);
            title = node.getAttributeWithName("Title");
            path = node.getAttributeWithName("Path");
        }

    }
}
