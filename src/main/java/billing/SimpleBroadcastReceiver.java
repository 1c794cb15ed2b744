/*
 * Wraps a Consumer as a BroadcastReceiver and passes it every intent received.
 */
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.function.Consumer;

/** Hands each broadcast it receives to its listener. */
public final class SimpleBroadcastReceiver extends BroadcastReceiver {
    private final Consumer<Intent> listener;

    public SimpleBroadcastReceiver(Consumer<Intent> listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is dropped, so the listener sees only the intent, on whatever thread calls
        // onReceive.
        listener.accept(intent);
    }
}
