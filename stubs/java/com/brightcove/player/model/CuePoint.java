// Stand-in for the Brightcove player SDK (served by no registry we reach): a marked position (ms) in a video,
// ordered by position.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class CuePoint implements Comparable<CuePoint> {
    public enum CuePointType { AD, CODE }

    private final int position;
    private final CuePointType type;
    private final Map<String, Object> properties;

    public CuePoint(int position, CuePointType type, Map<String, Object> properties) {
        this.position = position;
        this.type = type;
        this.properties = properties != null ? properties : new HashMap<String, Object>();
    }

    public int getPosition() {
        return position;
    }

    public CuePointType getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public int compareTo(CuePoint other) {
        return Integer.compare(position, other.position);
    }
}
