/*
 * Pairs a player's info and profile sections, built from the node's lowercase info and profile
 * children, for display in PlayerBioFragment.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class PlayerBio implements Serializable {
    PlayerInfo info;
    Profile profile;

    public PlayerBio(Node node){
        info = new PlayerInfo(node.getChildWithName("info"));
        profile = new Profile(node.getChildWithName("profile"));
    }
}
