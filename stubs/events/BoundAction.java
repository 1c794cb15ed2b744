// Stand-in for a library lambda bound to a receiver and one argument: as an event, it hands a listener the argument.
package events;

import util.EventSink;

public final class BoundAction implements EventSink {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public BoundAction(Object receiver, Object argument, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        ((EventSink) listener).accept(argument);
    }
}
