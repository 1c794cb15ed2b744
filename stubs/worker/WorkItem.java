// Stand-in for OkHttp's Task: named work that returns the delay (ns) before its next run, or -1 for none.
package worker;

public abstract class WorkItem {
    public final String name;
    public WorkQueue queue;
    public long nextRunNanos;

    public WorkItem(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
