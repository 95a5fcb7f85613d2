/*
 * Holds the header data for a player, each value read as the text of a named child element: names,
 * position, age, height, birth details, bios, team tricode and image URLs, plus social links. The
 * links come from the Social children of the SocialLinks child, each wrapped in a SocialInfo.
 * PlayerProfileActivity's top card shows the names, position, images and links.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerCard implements Serializable {
    String name;
    String shortName;
    String firstNAme;
    String lastName;
    String position;
    String experience;
    String age;
    String height;
    String birthDate;
    String birthPlace;
    String shortBio;
    String longBio;
    String imageUrl;
    String backgroundUrl;
    String tricode;

    /**
     * One entry per Social child; the top card adds one row per entry.
     */
    public ArrayList<SocialInfo> socialLinks;

    public PlayerCard(Node node) {

        this.name = node.getTextForChild("Name");
        this.shortName = node.getTextForChild("ShortName");
        this.firstNAme = node.getTextForChild("FirstName");
        this.lastName = node.getTextForChild("LastName");
        this.imageUrl = node.getTextForChild("ImageUrl");
        this.tricode = node.getTextForChild("TeamTricode");
        this.position = node.getTextForChild("Position");
        this.birthPlace = node.getTextForChild("BirthPlace");
        this.birthDate = node.getTextForChild("BirthDate");
        this.age = node.getTextForChild("Age");
        this.height = node.getTextForChild("Height");
        this.experience = node.getTextForChild("Experience");
        this.shortBio = node.getTextForChild("ShortBio");
        this.longBio = node.getTextForChild("LongBio");
        this.backgroundUrl = node.getTextForChild("BackgroundImageUrl");

        socialLinks = new ArrayList<>();


        // The SocialLinks child is dereferenced directly, so the input is expected to contain one.
        Node socialLinksNodes = node.getChildWithName("SocialLinks");
        List<Node> socialNodes = socialLinksNodes.getChildrenWithName("Social");

        for (Node someNode : socialNodes){
            socialLinks.add(new SocialInfo(someNode));
        }

    }

    /**
     * Inner, not static, so each instance keeps a reference to its PlayerCard, which is serialized
     * along with it.
     */
    public class SocialInfo implements Serializable{
        private String label;
        private String type;
        private String iconUrl;
        private String deepLinkUrl;

        public SocialInfo(Node node){
            label = node.getTextForChild("Label");
            iconUrl = node.getTextForChild("IconUrl");
            // The Url child becomes the deep link the top card resolves when the row is tapped.
            deepLinkUrl = node.getTextForChild("Url");
            type = node.getTextForChild("Type");

        }

        public String getLabel() {
            return label;
        }

        public String getType(){
            return type;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl;
        }
    }
}
