// Stand-in for kotlinx.coroutines' job state helpers: the waiting-for-children marker and state unboxing.
package jobs;

import kotlinx.coroutines.JobSupportKt;

public final class JobStates {
    public static final Object PENDING = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Object unwrapResult(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
