// Stand-in for Play billing's client: its connection state, service handle and the events it logs. Never paid.
package billing;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.play_billing.e1_2;

public class BillingConnection {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public Object serviceHandle;
    public final List<e1_2> loggedEvents = new ArrayList<>();

    public void logEvent(e1_2 payload) {
        if (payload != null) {
            loggedEvents.add(payload);
        }
    }
}
