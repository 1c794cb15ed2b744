// Stand-in for kotlinx.coroutines' scope coroutine as the block runner names its calls.
package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class CoroutineJob extends ScopeCoroutine<Object> {
    public CoroutineJob(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public boolean makeCompleting(Object update) {
        return makeCompleting$kotlinx_coroutines_core(update);
    }

    /** Completes with update and returns the final state, or PENDING while a child is unfinished. */
    public Object completeState(Object update) {
        return makeCompletingOnce$kotlinx_coroutines_core(update);
    }

    public void finishCoroutine() {
        afterCompletionUndispatched();
    }
}
