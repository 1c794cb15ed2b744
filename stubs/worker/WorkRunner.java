// Stand-in for OkHttp's TaskRunner: holds scheduled items and hands out the ones that are due.
package worker;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class WorkRunner {
    public final Logger logger = Logger.getLogger(WorkRunner.class.getName());
    public int runCount;
    public final List<WorkItem> scheduled = new ArrayList<>();

    public synchronized void schedule(WorkItem item, WorkQueue queue, long delayNanos) {
        item.queue = queue;
        item.nextRunNanos = System.nanoTime() + delayNanos;
        scheduled.add(item);
    }

    /** Removes and returns the first due item, or null. Callers hold the lock. */
    public WorkItem nextItem() {
        long now = System.nanoTime();
        for (int i = 0; i < scheduled.size(); i++) {
            if (scheduled.get(i).nextRunNanos - now <= 0) {
                return scheduled.remove(i);
            }
        }
        return null;
    }

    /** An item that completed normally and asked for another run is scheduled again. Callers hold the lock. */
    public static void finishItem(WorkRunner runner, WorkItem item, long delayNanos, boolean completedNormally) {
        if (completedNormally && delayNanos != -1L) {
            item.nextRunNanos = System.nanoTime() + delayNanos;
            runner.scheduled.add(item);
        }
    }
}
