// Stand-in for the player library's network-type observer: registers for connectivity broadcasts and keeps the current type.
package util;

import android.content.Context;

import app.playback.dispatch.DispatchTask;

import java.util.concurrent.Executor;

public final class NetworkTypeMonitor extends ConnectivityWatcher {
    public int networkType;

    public NetworkTypeMonitor(Context context, Executor executor) {
        super(executor);
        executor.execute(new DispatchTask(this, 23, context));
    }

    public synchronized void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
