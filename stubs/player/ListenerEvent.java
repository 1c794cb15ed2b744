// Stand-in for a player library event without data: a listener is handed the event itself.
package player;

import util.EventSink;

public final class ListenerEvent implements EventSink {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        ((EventSink) listener).accept(this);
    }
}
