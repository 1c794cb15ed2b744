/*
 * Checks how SplitInstallListenerRegistry relays split-install state broadcasts to its
 * StateUpdateListeners, and how StateUpdateRunnable rewrites a state before handing it on.
 * Receiver registration is refreshed through updateReceiverRegistration after the listener set
 * changes, and every state heard lands in one list.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import listeners.StateUpdateListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplitInstallListenerRegistryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<SplitInstallSessionState> heard = new ArrayList<>();
    private final StateUpdateListener listener = heard::add;

    private void broadcast(Bundle state) {
        Intent intent = new Intent("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService");
        context.sendBroadcast(state == null ? intent : intent.putExtra("session_state", state));
        // Delivery is queued on the main looper, so it is drained here before any assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void stateBroadcastReachesListenersWhileRegistered() {
        // Clearing the singleton makes getInstance build a registry on this test's context instead
        // of reusing one from an earlier test.
        SplitInstallListenerRegistry.instance = null;
        SplitInstallListenerRegistry registry = SplitInstallListenerRegistry.getInstance(context);
        registry.listeners.add(listener);
        registry.updateReceiverRegistration();
        Bundle state = new Bundle();
        state.putInt("session_id", 7);
        broadcast(state);
        // A broadcast without the session_state extra reaches no listener, leaving exactly one
        // heard state.
        broadcast(null);
        assertEquals(1, heard.size());
        assertEquals(7, heard.get(0).sessionId);

        registry.listeners.remove(listener);
        // With the listener gone and registration refreshed, the next broadcast adds nothing to
        // heard.
        registry.updateReceiverRegistration();
        broadcast(state);
        assertEquals(1, heard.size());
    }

    @Test
    public void stateUpdateRunnableReplacesStatusAndErrorOnly() {
        SplitInstallListenerRegistry registry = new SplitInstallListenerRegistry(context, com.google.android.play.core.splitinstall.zzo.INSTANCE);
        registry.listeners.add(listener);
        List<String> modules = List.of("lyrics");
        // Status and error code are replaced by 6 and -100 while the other fields stay; assertSame
        // shows the module list is passed on as the same object.
        new StateUpdateRunnable(registry, new SplitInstallSessionState(4, 3, 0, 10, 20, modules, null, null, null), 6, -100).run();
        SplitInstallSessionState state = heard.get(0);
        assertEquals(6, state.status);
        assertEquals(-100, state.errorCode);
        assertSame(modules, state.moduleNames);
    }
}
