// Stand-in for a library's completion callback.
package actions;

public interface FinishAction {
    void invoke();
}
