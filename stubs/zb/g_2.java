// Stand-in for Play services' Task (obfuscated name): a finished piece of work with its result or failure.
package zb;

public class g_2 {
    private final Exception failure;

    public g_2(Exception failure) {
        this.failure = failure;
    }

    /** True when the task finished without a failure. */
    public boolean f() {
        return failure == null;
    }
}
