// Stand-in for Play Core's split-install state listener.
package listeners;

import app.core.SplitInstallSessionState;

public interface StateUpdateListener {
    void onStateUpdate(SplitInstallSessionState state);
}
