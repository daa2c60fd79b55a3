/*
 * Receiver of EventDispatcher.dispatch: each call carries an event id and its data, null when sent
 * through notifyEvent.
 */
package app.event;

import java.util.ArrayList;

public interface EventListener {
    void onUpdateListener(int eventId, ArrayList data);
}
