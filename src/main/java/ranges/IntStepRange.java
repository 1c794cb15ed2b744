package ranges;

/** A closed int range walked with a step other than one. */
public final class IntStepRange extends ClosedIntRange {
    public IntStepRange(int first, int last, int step) {
        // The step is stored as given; nothing here checks it.
        super(first, last, step);
    }
}
