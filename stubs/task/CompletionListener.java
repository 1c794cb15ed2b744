// Stand-in for a task's completion listener.
package task;

public interface CompletionListener {
    void onComplete();
}
