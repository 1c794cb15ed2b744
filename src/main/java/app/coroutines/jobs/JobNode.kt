@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines.jobs

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * A handler held in a SupportJob state. job is lateinit, so it must be set before dispose or
 * toString.
 */
abstract class JobNode : LockFreeLinkedListNode(), Disposable, IncompleteState {
    override val isActive: Boolean get() = true
    abstract val isCancellable: Boolean
    abstract fun onCancelled(cause: Throwable?)
    open val parent: CoroutineJob get() = job

    lateinit var job: SupportJob
    override fun toString(): String = "${this::class.java.simpleName}@${hexAddress(this)}" + "[job@${hexAddress(job)}]"
    override val list: HandlerList? get() = null
    override fun dispose() {
        val parentJob = job
        while (true) {
            val stateUpdater = SupportJob.stateUpdater
            val state = stateUpdater.get(parentJob)
            if (state !is JobNode) {
                // The job holds a handler list: unlink this node from it
                if (state is IncompleteState && state.list != null) {
                    // The list node unlinks itself; one already removed or in no list stays as it is.
                    remove()
                }
                return
            }
            // A different single handler is the state, so this node is not registered.
            if (state !== this) {
                return
            }
            // This node is the job's only handler: reset the job's state to the empty one
            val empty = emptyActive
            // Only succeeds if the state is still this node. On a concurrent change, the outer
            // loop re-reads and re-checks.
            do {
                if (stateUpdater.compareAndSet(parentJob, state, empty)) {
                    return
                }
            } while (stateUpdater.get(parentJob) === state)
        }
    }
}
