/*
 * Thin wrappers over TelephonyManager's callback registration.
 */
package app.playback.dispatch;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

/** Registers and removes telephony callbacks (API 31 and above). */
final class TelephonyCompat {
    static void listen(TelephonyManager manager, Executor executor, TelephonyCallback callback) {
        // Callbacks are delivered on the given executor.
        manager.registerTelephonyCallback(executor, callback);
    }

    static void stopListening(TelephonyManager manager, TelephonyCallback callback) {
        // Removal needs the same callback instance that was registered.
        manager.unregisterTelephonyCallback(callback);
    }
}
