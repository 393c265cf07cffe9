// Stand-in for WorkManager (WorkManager is not served), under the renamed names the app calls:
// WorkScheduler = WorkManager(Impl), WorkRequestBuilder = the one-time/periodic request builders
// (kind 0/1), WorkChain = WorkContinuation, ExistingPolicy = ExistingWorkPolicy, WorkLog = its Logger,
// AppUtils.launchOperation = launchOperation, WorkLambda / CancelLambda = the operations' lambdas.
// It keeps the enqueued and periodic work of the process (unique names, policies, network
// constraints, the worker class) and, when asked as the system would be (runDueWork /
// runUniqueWork), runs the due work through the app's worker factory. Nothing runs on its own.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import kotlinx.coroutines.runBlocking

/** WorkManager's WorkerParameters: what a worker is created with. */
class WorkerParameters(val id: String, val runAttemptCount: Int)

/** WorkManager's CoroutineWorker: the work a request names, run by [WorkScheduler]. */
abstract class CoroutineWorker(val applicationContext: Context, val params: WorkerParameters) {
    abstract suspend fun doWork(): Result

    enum class Result { SUCCESS, RETRY, FAILURE }
}

/** WorkManager's WorkerFactory: makes the worker a request names (null: not this factory's). */
abstract class WorkerFactory {
    abstract fun createWorker(appContext: Context, workerClassName: String, params: WorkerParameters): CoroutineWorker?
}

/** WorkManager's ExistingWorkPolicy. */
enum class ExistingPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

open class WorkRequest(val workSpec: DataKey)

class OneTimeRequest(workSpec: DataKey) : WorkRequest(workSpec)

class PeriodicRequest(workSpec: DataKey) : WorkRequest(workSpec)

/** The request builders: kind 1 builds a [PeriodicRequest], any other kind a [OneTimeRequest]. */
class WorkRequestBuilder(workerClass: Class<*>, val kind: Int) {
    val workSpec = DataKey(
        UUID.randomUUID().toString(), WorkState.ENQUEUED, workerClass.name, null, Data.EMPTY, Data.EMPTY,
        0L, 0L, 0L, Constraints(null, NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, LinkedHashSet<Any>()),
        0, BackoffPolicy.EXPONENTIAL, 30000L, 0L, 0L, -1L, false, OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
        0, 0, Long.MAX_VALUE, 0, -256, null, false,
    )

    fun build(): WorkRequest = if (kind == 1) PeriodicRequest(workSpec) else OneTimeRequest(workSpec)
}

/** WorkManager's Logger. */
class WorkLog private constructor() {
    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val instance = WorkLog()

        @JvmStatic
        fun get() = instance
    }
}

object AppUtils {
    /** WorkManager's launchOperation: runs [block] on [executor]; the future reports its end. */
    @JvmStatic
    fun launchOperation(tracer: Any?, label: String, executor: Executor, block: () -> Unit): Future<Unit> =
        FutureTask(Callable { block() }).also { executor.execute(it) }
}

/** The enqueueUniquePeriodicWork operation (kind 27: the background sync, policy UPDATE). */
class WorkLambda(val kind: Int, val manager: WorkScheduler, val request: WorkRequest) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> manager.enqueueUniquePeriodic("solvarex.background_sync", request as PeriodicRequest)
            else -> throw IllegalArgumentException("WorkLambda kind $kind")
        }
    }
}

/** The cancelUniqueWork operation (kind 0: the background sync). */
class CancelLambda(val manager: WorkScheduler, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.cancelUniqueWork("solvarex.background_sync")
            else -> throw IllegalArgumentException("CancelLambda kind $kind")
        }
    }
}

/** WorkManager's WorkContinuation of uniquely named work. */
class WorkChain(val manager: WorkScheduler, val name: String, val policy: ExistingPolicy, val work: List<WorkRequest>, mask: Int) {
    fun enqueue(): Future<Unit> =
        AppUtils.launchOperation(manager.configuration.tracer, "EnqueueRunnable_$policy", manager.taskExecutor.serialExecutor) {
            manager.enqueueUnique(name, policy, work)
        }
}

class WorkScheduler private constructor(val context: Context) {
    /** WorkManager's Configuration; without a worker factory set, the Application's one is used. */
    class Configuration {
        val tracer: Any? = null
        @JvmField val traceDefaults = SessionDefaults()
        var workerFactory: WorkerFactory? = null
    }

    class TaskExecutor {
        val serialExecutor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "WM.serial").apply { isDaemon = true } }
    }

    private class Entry(val name: String, var request: WorkRequest) {
        var state = WorkState.ENQUEUED
        var nextRunAt = 0L
        var runs = 0
    }

    val configuration = Configuration()
    val taskExecutor = TaskExecutor()

    /** Touched only on the serial executor, as WorkManager's database is. */
    private val entries = ArrayList<Entry>()

    private fun live(name: String) = entries.filter { it.name == name && (it.state == WorkState.ENQUEUED || it.state == WorkState.RUNNING) }

    private fun <T> onSerial(block: () -> T): T = taskExecutor.serialExecutor.submit(Callable { block() }).get()

    /** Policy UPDATE: live work of that name takes the new spec (keeping its schedule), else it is added. Serial executor only. */
    fun enqueueUniquePeriodic(name: String, request: PeriodicRequest) {
        val current = live(name).firstOrNull()
        if (current != null) current.request = request else add(name, listOf(request))
    }

    /** Serial executor only. */
    fun enqueueUnique(name: String, policy: ExistingPolicy, work: List<WorkRequest>) {
        if (policy == ExistingPolicy.KEEP && live(name).isNotEmpty()) return
        if (policy == ExistingPolicy.REPLACE) cancelUniqueWork(name)
        add(name, work)
    }

    private fun add(name: String, work: List<WorkRequest>) {
        entries.removeAll { it.name == name && it.state != WorkState.ENQUEUED && it.state != WorkState.RUNNING }
        work.forEach { entries.add(Entry(name, it)) }
    }

    /** Serial executor only. */
    fun cancelUniqueWork(name: String) {
        live(name).forEach { it.state = WorkState.CANCELLED }
    }

    /** The states of the work kept under [name], oldest first (after the operations already launched). */
    fun workStates(name: String): List<WorkState> = onSerial { entries.filter { it.name == name }.map { it.state } }

    /** Runs the enqueued work that is due and whose constraints hold, as the system would; returns how many ran. */
    fun runDueWork(): Int = runSelected { it.nextRunAt <= System.currentTimeMillis() }

    /** Runs the work of [name] now, due or not (constraints still apply), like a forced job run. */
    fun runUniqueWork(name: String): Int = runSelected { it.name == name }

    private fun runSelected(select: (Entry) -> Boolean): Int {
        val due = onSerial {
            entries.filter { it.state == WorkState.ENQUEUED && select(it) && constraintsMet(it.request.workSpec.constraints) }
                .onEach { it.state = WorkState.RUNNING }
        }
        for (entry in due) {
            val result = runWorker(entry)
            onSerial {
                entry.runs++
                val periodic = entry.request is PeriodicRequest
                entry.nextRunAt = System.currentTimeMillis() + if (periodic) entry.request.workSpec.intervalDuration else 0L
                if (entry.state == WorkState.RUNNING) {
                    entry.state = when {
                        periodic || result == CoroutineWorker.Result.RETRY -> WorkState.ENQUEUED
                        result == CoroutineWorker.Result.SUCCESS -> WorkState.SUCCEEDED
                        else -> WorkState.FAILED
                    }
                }
            }
        }
        return due.size
    }

    private fun runWorker(entry: Entry): CoroutineWorker.Result {
        val spec = entry.request.workSpec
        val params = WorkerParameters(spec.id, entry.runs)
        return try {
            val worker = factory()?.createWorker(context, spec.workerClassName, params)
                ?: Class.forName(spec.workerClassName).getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, params) as CoroutineWorker
            runBlocking { worker.doWork() }
        } catch (e: Exception) {
            Log.e("WM-WorkerWrapper", "Work ${spec.workerClassName} failed", e)
            CoroutineWorker.Result.FAILURE
        }
    }

    /** The configured factory, else the Application's `workerFactory` (what its Configuration.Provider gives WorkManager). */
    private fun factory(): WorkerFactory? =
        configuration.workerFactory
            ?: runCatching { context.javaClass.getField("workerFactory").get(context) as? WorkerFactory }.getOrNull()

    private fun constraintsMet(constraints: Constraints?): Boolean {
        val type = constraints?.networkType ?: NetworkType.NOT_REQUIRED
        if (type == NetworkType.NOT_REQUIRED) return true
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        @Suppress("DEPRECATION")
        val network = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        if (network == null || !network.isConnected) return false
        return when (type) {
            NetworkType.UNMETERED, NetworkType.TEMPORARILY_UNMETERED -> !manager.isActiveNetworkMetered
            NetworkType.METERED -> manager.isActiveNetworkMetered
            @Suppress("DEPRECATION")
            NetworkType.NOT_ROAMING -> !network.isRoaming
            else -> true
        }
    }

    companion object {
        @Volatile
        private var instance: WorkScheduler? = null

        /** One instance a process (a new Application, as in a new test, gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.context === app } ?: WorkScheduler(app).also { instance = it }
        }
    }
}
