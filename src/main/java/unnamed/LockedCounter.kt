/*
 * Guards work with a coroutine Mutex behind Lockable: withLock suspends until the mutex is free,
 * while withLockIf never waits; the counter reads and increments do not take the mutex.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedCounter(coroutinename: String) : Lockable {

    override val context = flow<Unit>(
        block = {}
    )

    val mutex = Mutex()

    val counter = CounterState(0)

    override suspend fun getCount(): Int {
        return counter.value.get()
    }
    override suspend fun incrementCount(): Int {
        return counter.value.incrementAndGet()
    }

    override suspend fun <T> withLock(action: suspend () -> T): T {
        return mutex.withLock {
            action()
        }
    }

    /** Runs [action] with whether the lock could be taken without waiting; releases it if taken. */
    override suspend fun <T> withLockIf(action: suspend (Boolean) -> T): T {
        // tryLock returns at once; when it fails the action still runs unlocked, so finally
        // unlocks only a mutex this call took.
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
