// Stand-in for Play services' connection task: reports a failed connection to its callback.
package apimanager;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionTask {
    public final Callback callback;

    public ConnectionTask(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void reportFailure(ConnectionResult result);
    }
}
