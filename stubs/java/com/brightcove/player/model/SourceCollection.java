// Stand-in for the Brightcove player SDK (served by no registry we reach): the sources of one delivery type.
package com.brightcove.player.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class SourceCollection {
    private final DeliveryType deliveryType;
    private final Set<Source> sources = new LinkedHashSet<>();

    public SourceCollection(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public Set<Source> getSources() {
        return sources;
    }
}
