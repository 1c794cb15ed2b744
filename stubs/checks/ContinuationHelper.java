// Stand-in for Kotlin's function arity check before a block is called as a function of that arity.
package checks;

import functions.SuspendBlock;

public final class ContinuationHelper {
    /** Throws ClassCastException unless block is a suspend block (receiver and continuation: arity 2). */
    public static void checkArity(int arity, Object block) {
        // Null throws here, unlike Kotlin, which lets null pass.
        if (arity != 2 || !(block instanceof SuspendBlock)) {
            throw new ClassCastException(block + " cannot be cast to a function of arity " + arity);
        }
    }
}
