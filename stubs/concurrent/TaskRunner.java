// Stand-in for OkHttp's task runner: runs a named block on a queue's executor.
package concurrent;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class TaskRunner {
    private TaskRunner() {
    }

    /**
     * Ignores name, which OkHttp gives the task.
     */
    public static void execute(TaskQueue queue, String name, Function0<?> block) {
        queue.executor.execute(block::invoke);
    }

    public static final class TaskQueue {
        public final Executor executor;

        public TaskQueue(Executor executor) {
            this.executor = executor;
        }
    }
}
