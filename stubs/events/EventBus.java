// Stand-in for the data transport's sender: hands each posted event to every registered listener.
package events;

import listeners.EventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    public static final List<EventListener> LISTENERS = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static void post(Object event) {
        for (EventListener listener : LISTENERS) {
            listener.reportEvent(event);
        }
    }
}
