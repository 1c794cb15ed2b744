// Stand-in for Play Core's ingestion callback: posts the session's installed or failed state to the registry's listeners.
package callbacks;

import android.content.Context;
import android.content.Intent;

import app.core.SplitInstallListenerRegistry;
import app.core.SplitInstallSessionState;
import app.core.StateUpdateRunnable;

public class IngestCallback {
    public final SplitInstallListenerRegistry registry;
    public final SplitInstallSessionState state;
    public final Context context;

    public IngestCallback(SplitInstallListenerRegistry registry, SplitInstallSessionState state, Intent intent, Context context) {
        this.registry = registry;
        this.state = state;
        this.context = context;
    }

    public void onSuccess() {
        registry.mainHandler.post(new StateUpdateRunnable(registry, state, 5, 0));
    }

    public void onFailure(int errorCode) {
        registry.mainHandler.post(new StateUpdateRunnable(registry, state, 6, errorCode));
    }
}
