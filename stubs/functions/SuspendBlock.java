// Stand-in for a Kotlin suspend block with a receiver: run with the receiver and the continuation to resume.
package functions;

public interface SuspendBlock {
    /** The block's result, or COROUTINE_SUSPENDED when it suspended. */
    Object invokeBlock(Object receiver, Object completion);
}
