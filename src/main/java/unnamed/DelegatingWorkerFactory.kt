package unnamed

import android.content.Context
import java.util.function.Supplier

/**
 * The Application's worker factory: [workers] maps a worker class name to the graph's provider of
 * that worker's own factory (so a worker gets its dependencies); other names are not its own.
 */
class DelegatingWorkerFactory(private val workers: Map<String, Supplier<*>>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters): CoroutineWorker? {
        // A class name that is not in the map gives null, so this factory does not create that
        // worker.
        val provider = workers[workerClassName] ?: return null
        // The provider runs on every call. The cast fails if a provider yields anything but a
        // WorkerFactory.
        return (provider.get() as WorkerFactory).createWorker(appContext, workerClassName, params)
    }
}
