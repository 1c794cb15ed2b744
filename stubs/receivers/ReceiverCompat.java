// Stand-in for AndroidX core's receiver registration on API 33+: the receiver is exported.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
