package com.belravel.common.android.util;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A stat category with the leading player of each team:
 * {@code <CategoryN Name="" HomeName="" HomeValue="" AwayName="" AwayValue=""/>}.
 */
public class LeaderGraphStatValue implements Serializable {
    public final String name;
    public final String homeName;
    public final String homeValue;
    public final String awayName;
    public final String awayValue;

    public LeaderGraphStatValue(Node node) {
        name = node.getAttributeWithName("Name");
        homeName = node.getAttributeWithName("HomeName");
        homeValue = node.getAttributeWithName("HomeValue");
        awayName = node.getAttributeWithName("AwayName");
        awayValue = node.getAttributeWithName("AwayValue");
    }
}
