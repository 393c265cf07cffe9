package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers a mutator for the calling job, then runs [block] on [ownerElement] while holding the
 * lock, clearing the current mutator again once the block ends.
 */
internal fun <T, R> lockedBlock(
    priority: vn3,
    threadLock: bo3,
    block: suspend T.() -> R,
    ownerElement: T,
): suspend CoroutineScope.() -> R = {
    val mutator = yn3(priority, coroutineContext[Job]!!)
    bo3.a(threadLock, mutator)
    val lock = threadLock.b
    lock.lock()
    try {
        // Inner finally clears the mutator only if it is still ours, and does so before the lock
        // is released.
        try {
            ownerElement.block()
        } finally {
            threadLock.a.compareAndSet(mutator, null)
        }
    } finally {
        lock.unlock()
    }
}
