// Stand-in for the Brightcove player SDK (served by no registry we reach): one stream of a video; its URL is the
// "url" property, so code that replaces that property changes the stream played.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    private final Map<String, Object> properties = new HashMap<>();

    public Source(String url, DeliveryType deliveryType) {
        properties.put("url", url);
        properties.put("deliveryType", deliveryType);
    }

    public String getUrl() {
        return (String) properties.get("url");
    }

    public DeliveryType getDeliveryType() {
        return (DeliveryType) properties.get("deliveryType");
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
