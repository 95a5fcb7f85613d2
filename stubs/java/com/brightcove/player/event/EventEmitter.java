// Stand-in for the Brightcove player SDK (served by no registry we reach): hands each emitted event to the
// listeners of its type and to those registered for "*"; a listener added with once() hears one event.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private static final class Entry {
        final int token;
        final String type;
        final EventListener listener;
        final boolean once;

        Entry(int token, String type, EventListener listener, boolean once) {
            this.token = token;
            this.type = type;
            this.listener = listener;
            this.once = once;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private int nextToken = 1;

    public int on(String type, EventListener listener) {
        entries.add(new Entry(nextToken, type, listener, false));
        return nextToken++;
    }

    public int once(String type, EventListener listener) {
        entries.add(new Entry(nextToken, type, listener, true));
        return nextToken++;
    }

    public void off(String type, int token) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).token == token) entries.remove(i);
        }
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type, properties);
        for (Entry entry : new ArrayList<>(entries)) {
            if (entry.type.equals(type) || entry.type.equals("*")) {
                if (entry.once) entries.remove(entry);
                entry.listener.processEvent(event);
            }
        }
    }
}
