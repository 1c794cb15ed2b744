// Stand-in for the player library's consumer: takes one value (an event for a listener, or a listener's data).
package util;

public interface EventSink {
    void accept(Object value);
}
