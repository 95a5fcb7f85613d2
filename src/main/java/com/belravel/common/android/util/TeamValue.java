package com.belravel.common.android.util;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** A value for each team: {@code <X Name="" Home="" Away=""/>}. */
public class TeamValue implements Serializable {
    public String name;
    public final String home;
    public final String away;

    public TeamValue(Node node) {
        name = node.getAttributeWithName("Name");
        home = node.getAttributeWithName("Home");
        away = node.getAttributeWithName("Away");
    }
}
