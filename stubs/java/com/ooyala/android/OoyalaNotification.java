// Stand-in for the Ooyala player SDK (served by no registry we reach): a named notification, with optional data, sent to the player's observers.
package com.ooyala.android;

public class OoyalaNotification {
    private final String name;
    private final Object data;

    public OoyalaNotification(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }

    public static String getNameOrUnknown(Object notification) {
        if (notification instanceof OoyalaNotification) return ((OoyalaNotification) notification).getName();
        if (notification instanceof String) return (String) notification;
        return "unknown";
    }
}
