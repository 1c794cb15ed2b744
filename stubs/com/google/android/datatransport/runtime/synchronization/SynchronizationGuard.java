// Stand-in for the event transport's SynchronizationGuard: only its critical section.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** Work run under the store's guard. */
    interface CriticalSection {
        Object execute();
    }
}
