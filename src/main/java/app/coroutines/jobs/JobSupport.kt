package app.coroutines.jobs

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/** A handle whose dispose releases what it holds. */
interface Disposable {
    fun dispose()
}

/** A job state before completion: active or not, with its handler list if it has one. */
interface IncompleteState {
    val isActive: Boolean
    val list: HandlerList?
}

interface CoroutineJob

/** The list head of a job state that holds several handlers. */
@OptIn(InternalCoroutinesApi::class)
class HandlerList : LockFreeLinkedListNode(), IncompleteState {
    /**
     * A handler list always counts as active.
     */
    override val isActive: Boolean get() = true
    override val list: HandlerList get() = this
}

/** The state of a job that holds no handler. */
class EmptyState(override val isActive: Boolean) : IncompleteState {
    override val list: HandlerList? get() = null
}

/**
 * One shared instance stands for the active state with no handler.
 */
@JvmField
val emptyActive = EmptyState(true)

/**
 * Uses the identity hash, not the object's own hashCode; 0x1b6d3586 prints as 1b6d3586.
 */
fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

/** A job whose state is empty, one handler, or a handler list. */
open class SupportJob : CoroutineJob {
    // Must stay volatile, since stateUpdater requires it to change state by compare-and-set.
    @Volatile
    @JvmField
    var state: Any? = emptyActive

    companion object {
        /**
         * The field name passed here must match state exactly.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<SupportJob, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SupportJob::class.java, Any::class.java, "state")
    }
}
