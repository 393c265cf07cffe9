// Stand-ins for kotlinx-coroutines' concrete classes as the decompiled Java code calls them (their
// members are compiled to short names there): zn5 = StateFlowImpl (a MutableStateFlow: i = compareAndSet,
// n / m = set the value), tj2 = a launched coroutine's Job (n = cancel).
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class zn5<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)

    /** emit(value) as the decompiled callers pass it (continuation first, unused: a state flow never suspends). */
    fun n(continuation: Any?, update: T) {
        value = update
    }

    fun m(update: T) {
        value = update
    }
}

class tj2(@JvmField val job: Job) {
    fun n(cause: CancellationException?) = job.cancel(cause)
}
