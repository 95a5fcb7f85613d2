/*
 * Collects a game's match-information rows. The constructor turns each Info child of the given
 * node into an Info, in document order. Each Info reads its name, value and image attributes, and
 * builds a BroadCasters list of channel image URLs from its own Broadcasters child.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchInfo implements Serializable {

    /**
     * Info and BroadCasters are inner classes, so each instance keeps a reference to the enclosing
     * MatchInfo, which Java serialization also writes out.
     */
    public class Info implements Serializable {
        public Info(Node infoNode) {
            name = infoNode.getAttributeWithName("Name");
            value = infoNode.getAttributeWithName("Value");
            imageUrl = infoNode.getAttributeWithName("ImageUrl");
            broadCasters = new BroadCasters(infoNode.getChildWithName("Broadcasters"));

        }

        public String getName(){
            return name;
        }
        public void setName(String value){
            this.name = value;
        }



        public String getValue(){
            return value;
        }
        public void setValue(String value){
            this.value = value;
        }

        public String name;
        public String value;
        public String imageUrl;
        public BroadCasters broadCasters;
    }

    public class BroadCasters implements Serializable{
        public String country;
        public ArrayList<String> broadcasterImages = new ArrayList<>();

        public BroadCasters(Node node) {
                // Each Channel under Country adds its ImageUrl text, in document order.
                for (Node channelNode : node.getChildWithName("Country").getChildrenWithName("Channel")) {
                    broadcasterImages.add(channelNode.getTextForChild("ImageUrl"));
                }

        }
    }

    public List<Info> matchinfos = new ArrayList<>();
    public MatchInfo(Node matchInfoNode) {

        for(Node node: matchInfoNode.getChildrenWithName("Info")){
            matchinfos.add(new Info(node));
        }


    }


}
