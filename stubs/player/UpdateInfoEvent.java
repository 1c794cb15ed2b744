// Stand-in for the player library's size-changed event: a listener is handed the update.
package player;

import media.UpdateInfo;
import util.EventSink;

public final class UpdateInfoEvent implements EventSink {
    public final UpdateInfo update;

    public UpdateInfoEvent(UpdateInfo update) {
        this.update = update;
    }

    @Override
    public void accept(Object listener) {
        ((EventSink) listener).accept(update);
    }
}
