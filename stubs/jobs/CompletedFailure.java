// Stand-in for kotlinx.coroutines' exceptional completion as the block runner names it.
package jobs;

import kotlinx.coroutines.CompletedExceptionally;

public final class CompletedFailure extends CompletedExceptionally {
    public final Throwable failure;

    public CompletedFailure(Throwable failure, boolean handled) {
        super(failure, handled);
        this.failure = failure;
    }
}
