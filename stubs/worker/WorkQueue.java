// Stand-in for OkHttp's TaskQueue: a named queue whose items a WorkRunner runs.
package worker;

public class WorkQueue {
    public final String name;

    public WorkQueue(String name) {
        this.name = name;
    }
}
