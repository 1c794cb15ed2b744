/*
 * Process-wide registry that fans split-install session updates out to listeners. getInstance
 * lazily creates one instance bound to the application context. updateReceiverRegistration holds
 * an ActionBroadcastReceiver for the split-install update action while the registered flag is set
 * or listeners exist, and releases it when neither holds. notifyListeners delivers one session
 * state to stateListeners and then to listeners, iterating over copies of both.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.playback.dispatch.ActionBroadcastReceiver;
import billing.Logger;

import com.google.android.play.core.splitinstall.zzo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import listeners.StateUpdateListener;
import receivers.ReceiverCompat;

public final class SplitInstallListenerRegistry {
    public static SplitInstallListenerRegistry instance;
    public final Logger logger;
    public final Context context;
    public final IntentFilter intentFilter;
    public final Handler mainHandler;
    /**
     * volatile so a change made on one thread is seen when updateReceiverRegistration runs on
     * another.
     */
    public volatile boolean registered;
    public final SplitInstallServiceSource splitInstallSource;
    public final LinkedHashSet stateListeners;
    /**
     * Together with registered, this set decides whether the broadcast receiver is kept.
     */
    public final HashSet listeners = new HashSet();
    /**
     * Set when a receiver is registered with context and cleared after it is unregistered, so
     * updateReceiverRegistration never registers twice.
     */
    public ActionBroadcastReceiver receiver = null;

    public SplitInstallListenerRegistry(Context context, zzo serviceSource) {
        IntentFilter filter = new IntentFilter("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService");
        Logger logger = new Logger("SplitInstallListenerRegistry", 4);
        this.registered = false;
        this.logger = logger;
        this.intentFilter = filter;
        Context applicationContext = context.getApplicationContext();
        // The application context is kept when available, so the long-lived singleton does not
        // hold on to an Activity.
        this.context = applicationContext != null ? applicationContext : context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.stateListeners = new LinkedHashSet();
        this.splitInstallSource = serviceSource;
    }

    /**
     * The first caller's context is the one used; later calls return the existing instance and
     * ignore their argument. The synchronized method and the inner block take the same class lock.
     */
    public static synchronized SplitInstallListenerRegistry getInstance(Context context) {
        SplitInstallListenerRegistry splitInstallListenerRegistry;
        synchronized (SplitInstallListenerRegistry.class) {
            if (instance == null) {
                instance = new SplitInstallListenerRegistry(context, zzo.INSTANCE);
            }
            splitInstallListenerRegistry = instance;
        }
        return splitInstallListenerRegistry;
    }

    public final void updateReceiverRegistration() {
        // Registers only when something needs updates and no receiver is held; the receiver is
        // given this registry. On API 33 and later, registration goes through ReceiverCompat.
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            ActionBroadcastReceiver actionBroadcastReceiver = new ActionBroadcastReceiver(5, this);
            this.receiver = actionBroadcastReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverCompat.registerReceiver(this.context, actionBroadcastReceiver, this.intentFilter);
            } else {
                this.context.registerReceiver(actionBroadcastReceiver, this.intentFilter);
            }
        }
        // Unregisters only when nothing needs updates, so repeated calls after the first do
        // nothing.
        if (!this.registered && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final synchronized void notifyListeners(SplitInstallSessionState splitInstallSessionState) {
        // Iterating over copies lets a callback add or remove listeners without a
        // ConcurrentModificationException. stateListeners are called first, in insertion order,
        // then listeners in hash order.
        Iterator it = new LinkedHashSet(this.stateListeners).iterator();
        while (it.hasNext()) {
            ((StateUpdateListener) it.next()).onStateUpdate(splitInstallSessionState);
        }
        synchronized (this) {
            Iterator listenerIterator = new HashSet(this.listeners).iterator();
            while (listenerIterator.hasNext()) {
                ((StateUpdateListener) listenerIterator.next()).onStateUpdate(splitInstallSessionState);
            }
        }
    }
}
