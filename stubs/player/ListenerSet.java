// Stand-in for the player library's listener set: hands each event to every listener in the order they were added.
package player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.EventSink;

public class ListenerSet {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void sendEvent(int eventFlag, EventSink event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
