// Stand-in for Play services' task completion source: completes once with a result.
package tasks;

public final class ResultSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }
}
