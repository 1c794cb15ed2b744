// Stand-in for a task's success listener: told of each result.
package listeners;

public interface EventListener {
    void reportEvent(Object result);
}
