package ranges;

/** Ints from first to last inclusive, stepping by step; empty when the step points away from last. */
public class ClosedIntRange {
    /**
     * first 1 lies above last 0 with step 1, so it holds no value.
     */
    public static final ClosedIntRange EMPTY = new ClosedIntRange(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public ClosedIntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
