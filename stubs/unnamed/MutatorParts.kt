// Stand-in for Compose's MutatorMutex parts (Compose is not served): vn3 = MutatePriority, yn3 =
// Mutator (a priority and the job that mutates), bo3 = MutatorMutex (the current mutator and the lock
// mutations take turns on). A new mutator of the same or a higher priority cancels the current one.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class vn3 { Default, UserInput, PreventUserInput }

class yn3(val priority: vn3, val job: Job) {
    fun canInterrupt(other: yn3): Boolean = priority >= other.priority

    fun cancel() {
        job.cancel(MutationInterruptedException())
    }
}

class MutationInterruptedException : kotlinx.coroutines.CancellationException("Mutation interrupted")

class bo3 {
    /** The mutator now running, if any. */
    val a = AtomicReference<yn3?>(null)

    /** The lock mutations hold while they run. */
    val b = Mutex()

    companion object {
        /** tryMutateOrCancel: makes mutator the current one, cancelling the one it interrupts; throws if it cannot. */
        @JvmStatic
        fun a(mutex: bo3, mutator: yn3) {
            while (true) {
                val old = mutex.a.get()
                if (old == null || mutator.canInterrupt(old)) {
                    if (mutex.a.compareAndSet(old, mutator)) {
                        old?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}

private typealias CancellationException = kotlinx.coroutines.CancellationException
