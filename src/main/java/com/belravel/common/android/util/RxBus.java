/*
 * Sends each posted object to the actions registered on the same bus for a matching class, over
 * one publish subject per bus. The default bus always exists, while named buses are created on
 * first request, one per name. An action gets only the events posted after it registers.
 */
package com.belravel.common.android.util;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus: posted objects reach every action registered for their class. The default bus and
 * each named bus are separate.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private static final Map<String, RxBus> NAMED = new HashMap<>();

    /**
     * Serialized so that several threads can call post at once without breaking the subject's
     * one-at-a-time delivery.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return DEFAULT;
    }

    public static synchronized RxBus getNamedInstance(String name) {
        RxBus bus = NAMED.get(name);
        if (bus == null) {
            bus = new RxBus();
            NAMED.put(name, bus);
        }
        return bus;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Subscription register(final Class<T> eventClass, Action1<T> action) {
        // ofType keeps events that are instances of the class, so an action for a supertype also
        // gets subtype events; errors in the stream are only logged.
        return bus.ofType(eventClass).subscribe(action, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                DLog.e("RxBus", error);
            }
        });
    }
}
