package app.coroutines.jobs

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import removal.RemovedNode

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
                    // Unlinking swaps this node's next link for a RemovedNode wrapping next. The
                    // wrapper is cached on next so retries reuse it.
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.l
                        val next = nextUpdater.get(this)
                        // Another caller already removed this node, so dispose is idempotent.
                        if (next is RemovedNode) {
                            return
                        }
                        // A node linked to itself is in no list.
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        val removedUpdater = LockFreeLinkedListNode.n
                        var removed = removedUpdater.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            removedUpdater.set(next, removed)
                        }
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.f()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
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
