// Stand-in for OkHttp's task logging: FINE lines naming the queue and the item, and short durations.
package common;

import java.util.logging.Logger;

import worker.WorkItem;
import worker.WorkQueue;

public final class TaskLog {
    private TaskLog() {
    }

    public static void log(Logger logger, WorkItem item, WorkQueue queue, String message) {
        logger.fine(queue.name + " " + message + ": " + item.name);
    }

    /**
     * Truncates; OkHttp rounds and pads to six characters.
     */
    public static String formatDuration(long nanos) {
        if (Math.abs(nanos) < 1_000_000L) {
            return nanos / 1000 + " us";
        }
        if (Math.abs(nanos) < 1_000_000_000L) {
            return nanos / 1_000_000 + " ms";
        }
        return nanos / 1_000_000_000 + " s";
    }
}
