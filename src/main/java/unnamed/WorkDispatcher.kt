/*
 * Collects a flow and picks its reaction by mode: handler is cast to the type that mode expects,
 * and value to the element type of that flow. A wrong pairing fails with a cast exception at the
 * first emit. The branches cover stylus handwriting, running a Runnable, download fan-out and
 * network requirements, interaction tracking and counting, queue refreshes, query reloads,
 * background sync scheduling, export messages, and sync snapshots.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View

import com.solvarex.app.SolvaRexApplication
import com.solvarex.app.data.sync.BackgroundSyncWorker

import java.time.Duration

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SelectionValue as DownloadState

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WorkDispatcher(val mode: Int, val handler: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Stylus handwriting is only started on Android 14+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    (handler as HandwritingController).inputMethodManager()
                        .startStylusHandwriting((handler as HandwritingController).view as View)
                }
            }

            // The emitted value is ignored, and each emission just runs the handler.
            1 -> (handler as Runnable).run()

            2 ->
                if (value as DownloadState is DownloadState.Idle) {
                    if (DebugFlags.logging) Log.d("SolvaRex/download/coord", "library idle \u2192 fan-out")
                    (handler as DownloadCoordinator).repository.fanOut(false)
                }

            // Start events are added to the list, and each end event removes the start event it
            // carries, so the list holds the interactions still active.
            3 ->
                if (value as UserInteraction is FocusGained) {
                    handler as InteractionList
                    handler.add(value)
                } else if (value is FocusLost) {
                    handler as InteractionList
                    handler.remove((value as FocusLost).start)
                } else if (value is HoverEntered) {
                    handler as InteractionList
                    handler.add(value)
                } else if (value is HoverExited) {
                    handler as InteractionList
                    handler.remove((value as HoverExited).start)
                } else if (value is PressStarted) {
                    handler as InteractionList
                    handler.add(value)
                } else if (value is PressReleased) {
                    handler as InteractionList
                    handler.remove(value.start)
                } else if (value is PressCancelled) {
                    handler as InteractionList
                    handler.remove(value.start)
                }

            4 ->
                with(handler as QueueMonitor) {
                    // A refresh is skipped while the queue state is inactive.
                    if (queueState.current() !is InactiveState) {
                        QueueMonitor.refresh(this, true)
                    }
                }

            5 -> {
                val wifiOnly = value as Boolean
                (handler as DownloadRepository).downloads.setRequirements(DownloadRequirements(if (wifiOnly) 2 else 1))
                if (DebugFlags.logging) Log.d(
                    "SolvaRex/download/repo",
                    "requirements updated: wifiOnly=$wifiOnly"
                )
            }

            6 -> {
                // Null values are passed on as the sentinel
                val item = value ?: NullSentinel.VALUE
                with(handler as ValueForwarder) {
                    // The emit suspends until forward resumes the continuation, unless forward
                    // returns a result at once.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        episodeCacheController.forward(continuation, item)
                    }
                }
            }

            7 -> (handler as ProgressHolder).floatState.update((value as Number).toFloat())
            8 -> {
                with(handler as QueryHandler) {
                    // The queue state is reset to the empty result before loading, so old results
                    // are not shown while the new query, which may be null, loads.
                    queueState.update(null, ResultDefaults.EMPTY)
                    dataLoader.load((value as String?))
                }
            }

            // True schedules both the periodic sync and a one-time start check. False cancels the
            // periodic work by its unique name.
            9 ->
                if (value as Boolean) {
                    val scheduler = (handler as SolvaRexApplication).syncScheduler
                    val interval = Duration.ofHours(2L)
                    val flex = Duration.ofHours(1L)
                    val periodicBuilder = WorkRequestBuilder(BackgroundSyncWorker::class.java, 1)
                    val spec = periodicBuilder.workSpec
                    val intervalMillis = interval.toMillis()
                    val flexMillis = flex.toMillis()
                    val tag = DataKey.TAG
                    // The interval is clamped up to 900000 ms, and the flex is clamped into
                    // [300000, interval]. With 2 h = 7200000 ms and 1 h = 3600000 ms, both stay
                    // unchanged.
                    if (intervalMillis < 900000L) {
                        WorkLog.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
                    }
                    spec.intervalDuration = if (intervalMillis < 900000L) 900000L else intervalMillis
                    if (flexMillis < 300000L) {
                        WorkLog.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
                    }
                    if (flexMillis > spec.intervalDuration) {
                        WorkLog.get().warning(tag, "Flex duration greater than interval duration; Changed to $intervalMillis")
                    }
                    spec.flexDuration = flexMillis.coerceIn(300000L, spec.intervalDuration)
                    periodicBuilder.workSpec.constraints = SyncScheduler.syncConstraints()
                    val periodicRequest = periodicBuilder.build() as PeriodicRequest
                    val workManager = WorkScheduler.getInstance(scheduler.context)
                    // Enqueueing runs on the scheduler's serial executor under a traced name built
                    // from the unique work name.
                    AppUtils.launchOperation(
                        workManager.configuration.tracer,
                        "enqueueUniquePeriodic_" + "solvarex.background_sync",
                        workManager.taskExecutor.serialExecutor,
                        WorkLambda(27, workManager, periodicRequest)
                    )
                    if (DebugFlags.logging) Log.d("SolvaRex/sync/scheduler", "enqueued periodic sync (every 2h)")

                    val startScheduler = (handler as SolvaRexApplication).syncScheduler
                    val checkBuilder = WorkRequestBuilder(BackgroundSyncWorker::class.java, 0)
                    checkBuilder.workSpec.constraints = SyncScheduler.syncConstraints()
                    val checkSpec = checkBuilder.workSpec
                    // If no expedited quota is left, the request runs as ordinary work rather than
                    // being dropped.
                    checkSpec.expedited = true
                    checkSpec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                    val checkRequest = checkBuilder.build() as OneTimeRequest
                    val checkManager = WorkScheduler.getInstance(startScheduler.context)
                    // This is enqueued under a unique name with KEEP, so repeated true emissions
                    // reuse the name instead of adding a second check.
                    WorkChain(checkManager, "solvarex.app_start_check", ExistingPolicy.KEEP, listOf(checkRequest), 0).enqueue()
                    if (DebugFlags.logging) Log.d("SolvaRex/sync/scheduler", "enqueued app-start expedited sync check")
                } else {
                    val scheduler = (handler as SolvaRexApplication).syncScheduler
                    val workManager = WorkScheduler.getInstance(scheduler.context)
                    AppUtils.launchOperation(
                        workManager.configuration.tracer,
                        "CancelWorkByName_" + "solvarex.background_sync",
                        workManager.taskExecutor.serialExecutor,
                        CancelLambda(workManager, 0)
                    )
                    if (DebugFlags.logging) Log.d("SolvaRex/sync/scheduler", "cancelled periodic sync")
                }

            10 -> {
                // Press start and hover enter increment the counter, while release, exit and
                // cancel decrement it. Any other interaction leaves it unchanged.
                val playing = value as UserInteraction is PressStarted || value is HoverEntered
                val paused = value is PressReleased || value is HoverExited || value is PressCancelled
                with(handler as Counter) {
                    if (playing) {
                        set(current() + 1)
                    } else if (paused) {
                        set(current() - 1)
                    }
                }
            }

            11 -> {
                // The when must cover every ExportResult case, and each one maps to one
                // user-visible message.
                val message = when (val result = value as ExportResult) {
                    is ExportSaved -> "Saved " + result.count + " events to Downloads/" + result.fileName
                    ExportEmpty -> "No playback events recorded yet"
                    is ExportFailed -> "Export failed: " + result.reason
                }

                (handler as MessageHost).show(message)
            }

            else -> {
                (handler as SyncEngine).latest = value as Snapshot
                // The snapshot is stored before the restart check, so a restart already sees the
                // latest value.
                with(handler as SyncEngine) {
                    if (pendingRestart) {
                        // The flag is cleared before restart(), so one request causes one restart.
                        pendingRestart = false
                        restart()
                    }
                    SyncEngine.process(this, value.payload.key, SyncReason.GENERAL)
                }
            }
        }
    }
}
