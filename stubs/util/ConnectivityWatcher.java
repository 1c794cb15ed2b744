// Stand-in for the player library's network-type observer base: the executor its connectivity work runs on.
package util;

import java.util.concurrent.Executor;

public class ConnectivityWatcher {
    public final Executor executor;

    public ConnectivityWatcher(Executor executor) {
        this.executor = executor;
    }
}
