// Stand-in for the Brightcove player SDK (served by no registry we reach): a listener of player events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
