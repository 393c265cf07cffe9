// Stand-in for WorkManager (WorkManager is not served), under the renamed names the app calls:
// WorkScheduler = WorkManager(Impl), WorkRequestBuilder = the one-time/periodic request builders
// (kind 0/1), WorkChain = WorkContinuation, ExistingPolicy = ExistingWorkPolicy, WorkLog = its Logger,
// AppUtils.launchOperation = launchOperation, WorkLambda / CancelLambda = the operations' lambdas.
// It keeps the enqueued and periodic work of the process (unique names, policies, network
// constraints, the worker class) and runs it by itself through the app's worker factory, off the main
// thread: one-time work as soon as it is enqueued and its constraints hold (a network constraint is
// looked at again on each CONNECTIVITY_ACTION broadcast), periodic work at once and then at its
// interval, RETRY after its backoff; the interval and the backoff are measured on the main looper's
// clock (SystemClock.uptimeMillis), so Robolectric's clock moves them.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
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
        /** When it is due, on the main looper's clock (SystemClock.uptimeMillis). */
        var runAt = 0L
        var runAttemptCount = 0
    }

    val configuration = Configuration()
    val taskExecutor = TaskExecutor()
    private val workers = Executors.newCachedThreadPool { Thread(it, "WM.worker").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Touched only on the serial executor, as WorkManager's database is. */
    private val entries = ArrayList<Entry>()

    private fun live(name: String) = entries.filter { it.name == name && (it.state == WorkState.ENQUEUED || it.state == WorkState.RUNNING) }

    private fun <T> onSerial(block: () -> T): T = taskExecutor.serialExecutor.submit(Callable { block() }).get()

    init {
        // Work waiting for a network is looked at again when the connectivity changes.
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = taskExecutor.serialExecutor.execute(::schedule)
            },
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
    }

    /** Policy UPDATE: live work of that name takes the new spec (keeping its schedule), else it is added. Serial executor only. */
    fun enqueueUniquePeriodic(name: String, request: PeriodicRequest) {
        val current = live(name).firstOrNull()
        if (current != null) current.request = request else add(name, listOf(request))
        schedule()
    }

    /** Serial executor only. */
    fun enqueueUnique(name: String, policy: ExistingPolicy, work: List<WorkRequest>) {
        if (policy == ExistingPolicy.KEEP && live(name).isNotEmpty()) return
        if (policy == ExistingPolicy.REPLACE) cancelUniqueWork(name)
        // APPEND and APPEND_OR_REPLACE only add the work here, so it runs at once. WorkManager
        // instead chains it after the live work of that name and holds it until that work ends.
        add(name, work)
        schedule()
    }

    private fun add(name: String, work: List<WorkRequest>) {
        entries.removeAll { it.name == name && it.state != WorkState.ENQUEUED && it.state != WorkState.RUNNING }
        work.forEach { entries.add(Entry(name, it).apply { runAt = SystemClock.uptimeMillis() }) }
    }

    /** Serial executor only. */
    fun cancelUniqueWork(name: String) {
        // A running worker is not stopped here; it runs to its end and only its result is dropped.
        // WorkManager stops a cancelled worker and cancels its coroutine.
        live(name).forEach { it.state = WorkState.CANCELLED }
    }

    /** The states of the work kept under [name], oldest first (after the operations already launched). */
    fun workStates(name: String): List<WorkState> = onSerial { entries.filter { it.name == name }.map { it.state } }

    /**
     * Starts the enqueued work that is due and whose constraints hold, off the main thread; work due
     * later is looked at again when the main looper's clock reaches it. Serial executor only.
     */
    private fun schedule() {
        val now = SystemClock.uptimeMillis()
        for (entry in entries) {
            if (entry.state != WorkState.ENQUEUED) continue
            if (entry.runAt > now) {
                mainHandler.removeCallbacksAndMessages(entry)
                mainHandler.postAtTime({ taskExecutor.serialExecutor.execute(::schedule) }, entry, entry.runAt)
            } else if (constraintsMet(entry.request.workSpec.constraints)) {
                entry.state = WorkState.RUNNING
                workers.execute { finish(entry, runWorker(entry)) }
            }
        }
    }

    /** After a run: periodic work waits for its interval, RETRY for its backoff; a cancelled work stays cancelled. */
    private fun finish(entry: Entry, result: CoroutineWorker.Result) = taskExecutor.serialExecutor.execute {
        val spec = entry.request.workSpec
        val now = SystemClock.uptimeMillis()
        if (entry.state == WorkState.RUNNING) {
            entry.state = WorkState.ENQUEUED
            if (result == CoroutineWorker.Result.RETRY) {
                val attempt = ++entry.runAttemptCount
                val backoff = if (spec.backoffPolicy == BackoffPolicy.LINEAR) spec.backoffDelayDuration * attempt
                    else spec.backoffDelayDuration shl (attempt - 1).coerceAtMost(20)
                entry.runAt = now + backoff.coerceAtMost(MAX_BACKOFF_MILLIS)
            } else {
                entry.runAttemptCount = 0
                // No minimum is enforced on the interval here, while WorkManager raises a periodic
                // interval below 15 minutes to 15 minutes.
                if (entry.request is PeriodicRequest) entry.runAt = now + spec.intervalDuration
                else entry.state = if (result == CoroutineWorker.Result.SUCCESS) WorkState.SUCCEEDED else WorkState.FAILED
            }
        }
        schedule()
    }

    private fun runWorker(entry: Entry): CoroutineWorker.Result {
        val spec = entry.request.workSpec
        val params = WorkerParameters(spec.id, entry.runAttemptCount)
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
        // Only the network type is checked here. WorkManager also holds work for its charging,
        // idle, battery-not-low and storage-not-low constraints.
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
        /** WorkManager's cap on a backoff: 5 hours. */
        private const val MAX_BACKOFF_MILLIS = 18_000_000L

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
