/*
 * Keeps a static list of EventListener objects and calls each in turn with an event id and
 * optional data; the singleton instance only adds notifyEvent, which sends null data.
 */
package app.event;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes model events to the registered listeners, on the thread that dispatches them.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    /**
     * Iteration works on a snapshot, so a listener may register or unregister during dispatch; the
     * change applies from the next event.
     */
    private static final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher instance() {
        return INSTANCE;
    }

    public static void register(EventListener listener) {
        // addIfAbsent keeps one entry per listener, so registering twice still yields one call per
        // event.
        listeners.addIfAbsent(listener);
    }

    public static void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void notifyEvent(int eventId) {
        dispatch(eventId, null);
    }

    public static void dispatch(int eventId, ArrayList data) {
        for (EventListener listener : listeners) {
            listener.onUpdateListener(eventId, data);
        }
    }
}
