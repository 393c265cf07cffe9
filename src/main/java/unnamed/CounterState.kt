package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** DataStore's version counter (LockedCounter): an atomic int. */
class CounterState(initial: Int) {
    /**
     * Atomic, so concurrent updates from several threads are not lost.
     */
    val value = AtomicInteger(initial)
}
