/*
 * When run, hands the registry a copy of a session state with status and errorCode replaced and
 * every other field kept. Listeners see the new status, while the original state object stays
 * unchanged.
 */
package app.core;

public final class StateUpdateRunnable implements Runnable {
    public final int errorCode;
    public final SplitInstallListenerRegistry registry;
    public final int status;
    public final SplitInstallSessionState sessionState;

    public StateUpdateRunnable(SplitInstallListenerRegistry splitInstallListenerRegistry, SplitInstallSessionState splitInstallSessionState, int status, int errorCode) {
        this.registry = splitInstallListenerRegistry;
        this.sessionState = splitInstallSessionState;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        SplitInstallSessionState splitInstallSessionState = this.sessionState;
        this.registry.notifyListeners(new SplitInstallSessionState(splitInstallSessionState.sessionId, this.status, this.errorCode, splitInstallSessionState.bytesDownloaded, splitInstallSessionState.totalBytesToDownload, splitInstallSessionState.moduleNames, splitInstallSessionState.languages, splitInstallSessionState.resolutionIntent, splitInstallSessionState.splitFileIntents));
    }
}
