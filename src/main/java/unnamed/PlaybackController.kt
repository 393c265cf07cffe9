/*
 * Keeps a Media3 MediaController connected to the app's PlayerService and mirrors its queue,
 * current index, position and settings into one ProgressState that the UI observes. Each queue
 * edit works out the new list, sends the matching player command through dispatchCommand, and then
 * writes the same list into state, so the UI updates without waiting for the player. Commands
 * issued before the connection completes wait in pendingCommands and run in order once it does.
 * The saved queue is then restored once, and from then on a collector in init persists every queue
 * change. While playing, a watchdog samples the position every second, and a loudness enhancer
 * follows the volume-boost preference.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.media.audiofx.LoudnessEnhancer
import android.util.Log
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.solvarex.app.playback.PlayerService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackController(
    private val context: Context,
    @JvmField val settings: PlayerSettings,
    private val queueStore: QueueDao,
    private val queueDispatcher: MediaProgressRepository,
    private val config: PlaybackPrefs,
    @JvmField val logger: Logger2,
    private val resolver: DownloadRepository,
    private val outboxDrainer: OutboxDrainer,
) {
    /**
     * SupervisorJob keeps one failing child, such as the outbox drain, from cancelling the
     * preference collectors. The Main dispatcher keeps player calls on the same thread as the
     * main-executor connection callback.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("PlaybackController"))

    // Commands issued before the controller is connected; replayed once it is ready.
    @JvmField val pendingCommands = ArrayDeque<DbTask>()

    /**
     * Seeded from the stored preferences read synchronously, so the state shows the saved speed
     * and flags before the preference flows in init first emit.
     */
    @JvmField val state = zn5(
        ProgressState.EMPTY.copy(
            speed = config.speed,
            silenceSkipEnabled = config.silenceSkipEnabled,
            pauseOnHeadphoneDisconnect = config.pauseOnHeadphoneDisconnect,
        )
    )
    /**
     * Read-only view for observers; every write goes through state.update.
     */
    val uiState: StateFlow<ProgressState> = state.asStateFlow()

    /**
     * With no replay and a one-slot buffer, one tryEmit can succeed while a slow collector is
     * busy. A value emitted with no collector at all is dropped.
     */
    val commands = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private val commandSource = commands.asSharedFlow()

    /**
     * Non-null while a connection is pending or done, which makes connect() a no-op. It is cleared
     * only when that same future fails, so a later connect() can try again.
     */
    @JvmField var controller: ListenableFuture<MediaController>? = null

    /**
     * Set only in the successful connection callback. While it is null, dispatchCommand queues
     * work and the watchdog loop exits.
     */
    @JvmField var player: MediaController? = null

    /**
     * Stays false until restoreOnce finishes. Until then the save collector in init skips saving,
     * so the empty starting state never overwrites the stored queue.
     */
    @JvmField var restored = false

    private var restoreJob: Job? = null

    /**
     * Holds the newest database write; each save cancels the previous job before launching its
     * own.
     */
    private var queueSaveJob: Job? = null

    /**
     * Cancelled by startWatchdog before a new loop starts, so at most one sampling loop runs.
     */
    private var watchdogJob: Job? = null

    @JvmField var positionJob: tj2? = null

    /**
     * At most one enhancer is held, because attachLoudnessEnhancer releases any existing one
     * first.
     */
    private var loudnessEnhancer: LoudnessEnhancer? = null

    private var pendingMessage: String? = null

    /**
     * Registered on the controller in connect's callback, once the connection has succeeded.
     */
    @JvmField val playerListener = PlaybackListener(this)

    /**
     * Passed to the builder, so it is in place before the connection completes.
     */
    private val controllerListener = ControllerListener(this)

    val playbackPrefs: PlaybackPrefs get() = config

    val diagnostics: Logger2 get() = logger

    /** The stall watchdog, run while playing (PlaybackListener starts and stops it). */
    @JvmField var tickerJob: Job? = null

    /** Emits once the state holds the position a seek went to. */
    @JvmField val seekEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The episode the error retry last downloaded again: each is retried once. */
    @JvmField var lastRedownloadedId: String? = null

    /** Play requested: the position is sampled into the state every second. */
    fun handlePlay() = startWatchdog()

    init {
        // The connection completes asynchronously; its callback runs later on the main executor.
        connect()
        // Runs in its own coroutine so the drain cannot hold up the collectors launched below.
        scope.launch { outboxDrainer.drain() }
        // Once the saved queue is restored, each change of the queue's entries or its current one is saved.
        scope.launch { state.map { it.items to it.currentIndex }.distinctUntilChanged().collect { if (restored) saveQueue() } }
        // The stored defaults as they load and change: the state shows them and the running player takes them.
        scope.launch {
            // Writes the speed to state and to the connected player. If the player is not
            // connected yet, connect's callback later applies state.value.speed.
            config.defaultSpeedFlow.collect { speed ->
                state.update { it.copy(speed = speed as Float) }
                player?.setPlaybackSpeed(speed as Float)
            }
        }
        scope.launch {
            // The flag goes to settings.player; when that is null, only the state changes.
            config.silenceSkipFlow.collect { enabled ->
                state.update { it.copy(silenceSkipEnabled = enabled as Boolean) }
                settings.player?.setSkipSilence(enabled as Boolean)
            }
        }
        scope.launch {
            // True attaches a new enhancer to the controller's audio session and false releases
            // it. The value is stored in the state's pauseOnHeadphoneDisconnect field.
            config.volumeBoostFlow.collect { boost ->
                state.update { it.copy(pauseOnHeadphoneDisconnect = boost as Boolean) }
                if (boost as Boolean) attachLoudnessEnhancer() else releaseLoudnessEnhancer()
            }
        }
        // Each episode that becomes current has its metadata looked up (PlayerLibrary.kt).
        scope.launch { state.map { it.currentEpisode() }.distinctUntilChangedBy { it?.id }.collectLatest { resolver.lookUpMetadata(it) } }
    }

    /**
     * Runs the command at once when connected. Otherwise it queues the command and calls
     * connect(), which returns early if a connection is already pending. Queued commands keep
     * their arrival order.
     */
    fun dispatchCommand(command: DbTask) {
        val current = player ?: run {
            pendingCommands.addLast(command)
            connect()
            return
        }
        command.execute(current)
    }

    /**
     * Rebuilds the state's queue from the player's media items, taking podcast id and duration
     * from the metadata extras. Every rebuilt item gets position 0.
     */
    private fun syncQueueFromPlayer(s: MediaController) {
        val count = s.mediaItemCount
        val items = (0 until count).mapNotNull { i ->
            val item = s.getMediaItemAt(i)
            val localConfiguration = item.localConfiguration
            val metadata = item.mediaMetadata
            val id = item.mediaId.takeIf { it.isNotEmpty() }
            val uri = localConfiguration?.uri?.toString()
            // Items without a media id or a playback URI are dropped from the list.
            if (id != null && uri != null) {
                val extras = metadata.extras
                QueueItem(
                    EpisodeInfo(
                        id,
                        extras?.getString("solvarex.podcastId") ?: "",
                        metadata.title?.toString() ?: "",
                        metadata.artist?.toString() ?: "",
                        metadata.artworkUri?.toString(),
                        extras?.getLong("solvarex.durationMs") ?: 0L,
                    ),
                    RemoteSource(uri, localConfiguration?.mimeType),
                    0L,
                )
            } else {
                null
            }
        }
        // Clamps the index into the rebuilt list. For example, 3 items with a player index of 5
        // gives 2, and an empty list gives coerceIn(0, 0), which is 0.
        val index = s.currentMediaItemIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        state.update {
            it.copy(
                items = items,
                currentIndex = index,
                positionMs = s.currentPosition.coerceAtLeast(0L),
                durationMs = s.duration.takeIf { it > 0 } ?: 0L
            )
        }
    }

    /** SessionTask case 16 syncs the state from a connected player's queue. */
    fun syncQueueFromPlayer(player: Player) = syncQueueFromPlayer(player as MediaController)

    /** SessionTask case 16's first restore (CoroutineLambda kind 18): the saved queue, then restored is set. */
    suspend fun restoreOnce(player: MediaController) {
        restoreQueue(player)
        // Set after restoreQueue returns, so the init save collector only starts saving once the
        // restored queue is in state.
        restored = true
    }

    private fun connect() {
        if (controller != null) return
        // The session token targets the app's PlayerService component.
        val sessionToken = SessionToken(context, ComponentName(context, PlayerService::class.java))
        val controllerFuture = MediaController.Builder(context, sessionToken)
            .setListener(controllerListener)
            .buildAsync()
        this.controller = controllerFuture
        controllerFuture.addListener({
            val mediaController = try {
                // The listener runs only after the future has completed, so get() returns at once
                // or throws the connection failure.
                controllerFuture.get()
            } catch (e: Exception) {
                if (BuildConfig.DEBUG) Log.w("SolvaRex/PlaybackController", "controller connection failed", e)
                // Cleared only if no other future has replaced this one, so a newer attempt is
                // left intact.
                if (this.controller === controllerFuture) this.controller = null
                return@addListener
            }
            player = mediaController
            mediaController.addListener(playerListener)
            // The controller gets the speed from state, which the preference collector may already
            // have updated.
            mediaController.setPlaybackSpeed(state.value.speed)
            // Queued commands run first, in FIFO order. If they added items, restoreQueue sees a
            // non-empty session and syncs from it instead of loading the saved queue.
            while (pendingCommands.isNotEmpty()) {
                pendingCommands.removeFirst().execute(mediaController)
            }
            // Saves explicitly after restore, because the state change made during restore
            // happened while restored was still false and the collector skipped it.
            scope.launch { restoreOnce(mediaController); saveQueue() }
        }, context.mainExecutor)
    }

    fun attachLoudnessEnhancer() {
        releaseLoudnessEnhancer()
        // With no player, the session id is taken as 0 and no enhancer is created.
        val sessionId = player?.audioSessionId ?: 0
        if (sessionId != 0) {
            // Creating the effect can throw on devices that lack it; the failure is only logged,
            // and loudnessEnhancer stays null.
            runCatching {
                val enhancer = LoudnessEnhancer(sessionId)
                // The platform API takes the gain in millibels, so 700 is 7 dB.
                enhancer.setTargetGain(700)
                enhancer.setEnabled(true)
                loudnessEnhancer = enhancer
            }.onFailure {
                if (BuildConfig.DEBUG) Log.w("SolvaRex/PlaybackController", "LoudnessEnhancer unavailable", it)
            }
        }
    }

    /** The state under the decompiled callers' names (ViewModelActionLambda: u.r). */
    @JvmField val u = PlayerStateView(state)

    /** Volume boost off: the loudness enhancer is released. */
    fun releaseVolumeBoost() = releaseLoudnessEnhancer()

    /** Writes one episode's progress as the player's own writes go (a finished entry always lands). */
    suspend fun saveProgress(entity: MediaProgressEntity) = queueDispatcher.shouldSync(entity)

    fun releaseLoudnessEnhancer() {
        runCatching {
            loudnessEnhancer?.release()
            Unit
        }.onFailure {
            if (BuildConfig.DEBUG) Log.w("SolvaRex/PlaybackController", "LoudnessEnhancer release failed", it)
        }
        // Cleared even when release throws, so the next attach starts from nothing.
        loudnessEnhancer = null
    }

    /**
     * Replaces the whole queue and makes the first request the current entry.
     */
    fun addOrMove(requests: List<ResolvedRequest>) {
        if (requests.isEmpty()) return
        val resolvedActiveId = requests[0.coerceIn(0, requests.lastIndex)].episode.id
        // Keeps the first occurrence of each episode id. For example, requests [A, B, A, C] become
        // [A, B, C], with A active at index 0.
        val uniqueRequests = requests.distinctBy { it.episode.id }
        val resolvedIndex = uniqueRequests.indexOfFirst { it.episode.id == resolvedActiveId }.takeIf { it >= 0 } ?: 0
        val resolvedItems = uniqueRequests.map { request -> QueueItem(request.episode, request.media, request.positionMs) }
        val resolvedPosition = resolvedItems[resolvedIndex].positionMs
        // When disconnected, the load waits in pendingCommands, while the state below updates
        // right away.
        dispatchCommand { loadQueue(it, resolvedItems, resolvedIndex, resolvedPosition) }
        state.update { current ->
            current.copy(
                items = resolvedItems,
                currentIndex = resolvedIndex,
                positionMs = resolvedPosition,
                durationMs = resolvedItems[resolvedIndex].episode.durationMs,
                error = null,
            )
        }
    }

    /**
     * Appends only episodes not already queued, collapsing duplicates within the request. For
     * example, queue [A, B] with requests [B, C, C, D] adds [C, D].
     */
    fun addItems(requests: List<ResolvedRequest>) {
        if (requests.isEmpty()) return
        val existing = state.value.items
        val existingIds = existing.mapTo(HashSet()) { it.episode.id }
        val toAdd = requests.filter { it.episode.id !in existingIds }.distinctBy { it.episode.id }
        if (toAdd.isEmpty()) return
        val queueItemsToAdd = toAdd.map { request -> QueueItem(request.episode, request.media, request.positionMs) }
        val mediaItems = queueItemsToAdd.map { buildMediaItem(it.episode, it.media) }
        // addMediaItems appends at the player's end, matching the state's items + queueItemsToAdd.
        dispatchCommand { it.addMediaItems(mediaItems) }
        state.update { current ->
            current.copy(items = current.items + queueItemsToAdd)
        }
    }

    /** Plays or pauses (Up Next's play/pause button). */
    fun togglePlay() = dispatchCommand { if (it.isPlaying) it.pause() else it.play() }

    fun seekTo(positionMs: Long) {
        dispatchCommand { it.seekTo(positionMs) }
        // Set ahead of the player; the watchdog's next sample replaces it with the player's actual
        // position.
        state.update {
            it.copy(
                positionMs = positionMs,
            )
        }
    }

    /**
     * The index is clamped, so an out-of-range value removes the first or last item.
     */
    fun removeItem(index: Int) {
        val current = state.value
        val items = current.items
        if (items.isEmpty()) return
        val idx = index.coerceIn(0, items.lastIndex)
        val updated = items.toMutableList().also { it.removeAt(idx) }
        dispatchCommand { it.removeMediaItem(idx) }
        if (updated.isEmpty()) {
            state.update {
                // When the last item is removed, the state resets to EMPTY but keeps the three
                // preference fields.
                ProgressState.EMPTY.copy(
                    speed = it.speed,
                    silenceSkipEnabled = it.silenceSkipEnabled,
                    pauseOnHeadphoneDisconnect = it.pauseOnHeadphoneDisconnect,
                )
            }
            if (BuildConfig.DEBUG) {
                logger.debug("PlaybackController", "queue cleared by user — persisting empty queue")
            }
            queueSaveJob?.cancel()
            // Writes the empty queue straight away, cancelling any pending save.
            queueSaveJob = scope.launch(Dispatchers.IO) { queueStore.replaceAll(emptyList()) }
        } else {
            val removedIndex = current.currentIndex
            // For example, with [A, B, C, D] and current 2 (C): removing 0 gives 1, which is still
            // C. Removing 2 keeps index 2, now D. If the current item is last, the index drops to
            // the new lastIndex.
            val newIndex = when {
                idx < removedIndex -> removedIndex - 1
                idx == removedIndex -> removedIndex.coerceAtMost(updated.lastIndex)
                else -> removedIndex
            }
            state.update { it.copy(items = updated, currentIndex = newIndex) }
        }
    }

    fun moveItem(fromIndex: Int, toIndex: Int) {
        val items = state.value.items
        if (items.isEmpty()) return
        val fromIndex = fromIndex.coerceIn(0, items.lastIndex)
        val toIndex = toIndex.coerceIn(0, items.lastIndex)
        if (fromIndex == toIndex) return
        // Removes and then inserts, so the item ends up at toIndex, as moveMediaItem places it.
        // For example, [A, B, C, D] moved 0→2 becomes [B, C, A, D].
        val updated = items.toMutableList().also { it.add(toIndex, it.removeAt(fromIndex)) }
        dispatchCommand { it.moveMediaItem(fromIndex, toIndex) }
        val currentIndex = state.value.currentIndex
        // The current entry's index follows its item. With current 2 (C), moving 0→2 gives 1,
        // where C now sits.
        val newIndex = when {
            fromIndex == currentIndex -> toIndex
            fromIndex < currentIndex && toIndex >= currentIndex -> currentIndex - 1
            fromIndex > currentIndex && toIndex <= currentIndex -> currentIndex + 1
            else -> currentIndex
        }
        state.update { it.copy(items = updated, currentIndex = newIndex) }
    }

    // Puts the chosen item first, followed by the current one, and starts it.
    fun playNext(index: Int) {
        val items = state.value.items
        if (items.isEmpty()) return
        val idx = index.coerceIn(0, items.lastIndex)
        val currentIndex = state.value.currentIndex
        if (idx == currentIndex) return
        val updated = items.toMutableList()
        val moved = updated.removeAt(idx)
        // Removing the chosen item first shifts the current one left when the chosen item was
        // before it.
        val insertAt = if (idx < currentIndex) currentIndex - 1 else currentIndex
        val currentItem = updated.removeAt(insertAt.coerceAtMost(updated.size - 1))
        updated.add(0, currentItem)
        // For example, [A, B, C, D] with current 1 and index 3 gives [D, B, A, C]. D starts at its
        // own saved position.
        updated.add(0, moved)
        val finalItems = updated.toList()
        val positionMs = moved.positionMs
        // Reloads the whole queue rather than issuing moves, so the player's list and start index
        // match finalItems exactly.
        dispatchCommand { loadQueue(it, finalItems, 0, positionMs) }
        state.update {
            it.copy(
                items = finalItems,
                currentIndex = 0,
                positionMs = positionMs,
                durationMs = moved.episode.durationMs,
                error = null,
            )
        }
    }

    fun insertAfterCurrent(request: ResolvedRequest) {
        val requestItem = QueueItem(request.episode, request.media, request.positionMs)
        val currentState = state.value
        val currentItems = currentState.items
        // This is the request's existing position in the queue, or -1, not the current entry's
        // index.
        val currentIndex = currentItems.indexOfFirst { it.episode.id == requestItem.episode.id }
        // The slot right after the current entry, capped at the list size.
        val afterCurrent = (currentState.currentIndex + 1).coerceAtMost(currentItems.size)
        val placement = when {
            // With an empty queue, addOrMove builds a one-item queue that starts with this
            // request.
            currentItems.isEmpty() -> InsertPlacement.Unchanged
            currentItems.getOrNull(currentState.currentIndex)?.episode?.id == requestItem.episode.id -> InsertPlacement.NoOp
            // An item sitting before the slot targets afterCurrent - 1, because removing it shifts
            // the slot left. With [A, B, C, D] and current B: D moves 3→2 to give [A, B, D, C],
            // and A moves 0→1 to give [B, A, C, D], where moveItem makes B current at 0.
            currentIndex >= 0 -> InsertPlacement.MoveTo(currentIndex, if (currentIndex < afterCurrent) afterCurrent - 1 else afterCurrent)
            else -> InsertPlacement.InsertAt(afterCurrent)
        }
        when (placement) {
            InsertPlacement.Unchanged -> {
                addOrMove(listOf(request))
            }
            InsertPlacement.NoOp -> return
            is InsertPlacement.MoveTo -> moveItem(placement.from, placement.to)
            is InsertPlacement.InsertAt -> {
                // The insert position is after the current entry, so currentIndex needs no change.
                val insertAt = placement.at
                val updated = currentItems.toMutableList()
                updated.add(insertAt, requestItem)
                val finalItems = updated.toList()
                dispatchCommand { it.addMediaItem(placement.at, buildMediaItem(requestItem.episode, requestItem.media)) }
                state.update { it.copy(items = finalItems) }
            }
        }
    }

    fun startWatchdog() {
        watchdogJob?.cancel()
        if (BuildConfig.DEBUG) {
            logger.debug("PlaybackController", "watchdog started — playWhenReady=true, sampling every " + 1000L + "ms")
        }
        watchdogJob = scope.launch(Dispatchers.Main) {
            while (true) {
                // The loop ends once the controller is gone, which also ends the job.
                val current = player ?: break
                // The sample is clamped, so a negative position reads as 0 and a position past a
                // known duration reads as the duration.
                val positionMs = clampPosition(current.currentPosition, current.duration)
                state.update { it.copy(positionMs = positionMs) }
                delay(1000L)
            }
        }
    }

    internal fun stopWatchdog() {
        if (watchdogJob != null && BuildConfig.DEBUG) {
            logger.debug("PlaybackController", "watchdog stopped — playWhenReady=false (paused) or controller disconnected")
        }
        watchdogJob?.cancel()
        watchdogJob = null
    }

    // Near the end: within 5 s of the end (half the duration for short items), both played and buffered.
    fun isNearEnd(s: MediaController): Boolean {
        val currentPosition = s.currentPosition
        val bufferedPosition = s.bufferedPosition
        val duration = s.duration
        // An unknown or zero duration never counts as near the end.
        if (duration <= 0) return false
        val threshold = duration - minOf(5000L, duration / 2)
        return currentPosition >= threshold && bufferedPosition >= threshold
    }

    suspend fun readSavedQueue(): List<QueueItemEntity> {
        return try {
            queueStore.getAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.w("SolvaRex/PlaybackController", "queue restore read failed", e)
            emptyList()
        }
    }

    // Restores the persisted queue unless the session already holds items.
    private suspend fun restoreQueue(mediaController: MediaController) {
        if (mediaController.mediaItemCount > 0) {
            // A queue already held by the session takes precedence over the saved one.
            syncQueueFromPlayer(mediaController)
            return
        }
        val saved = readSavedQueue()
        if (saved.isEmpty()) return
        // Rows are replayed in their stored position order.
        val requests = saved.sortedBy { it.position }.map { toResolvedRequest(it) }
        val items = resolveQueueItems(queueDispatcher, requests)
        val positionMs = items[0].positionMs
        // The controller is driven on the main thread, while state is updated afterwards.
        withContext(Dispatchers.Main) {
            loadQueue(mediaController, items, 0, positionMs)
        }
        state.update {
            it.copy(
                items = items,
                currentIndex = 0,
                positionMs = positionMs,
                durationMs = items[0].episode.durationMs,
            )
        }
    }

    /**
     * Saves the queue from the current entry on (restoreQueue starts at the first row), the current one at
     * the position played, the others where they start.
     */
    private fun saveQueue() {
        val current = state.value
        // Entries before the current one are dropped. For example, [A, B, C, D] with current 2 at
        // 42000 ms saves row 0 as C at 42000 and row 1 as D at its own position.
        val rows = current.items.drop(current.currentIndex).mapIndexed { i, item ->
            val episode = item.episode
            QueueItemEntity(i, episode.id, episode.podcastId, episode.title, episode.podcastTitle, episode.imageUrl, episode.durationMs,
                item.media.url, item.media.mimeType, if (i == 0) current.positionMs else item.positionMs)
        }
        queueSaveJob?.cancel()
        queueSaveJob = scope.launch(Dispatchers.IO) { queueStore.replaceAll(rows) }
    }

    // Downloads the episode and, once the download has completed, clears the error and prepares again.
    internal suspend fun downloadAndRetry(request: ResolvedRequest, mediaController: MediaController) {
        val episodeId = request.episode.id
        // Any existing download for the episode is removed before it is enqueued again.
        resolver.remove(episodeId)
        val episode = request.episode
        resolver.enqueue(episode.podcastId, episode.id, request)
        var started = false
        // Waits for the first non-in-progress state after an in-progress one has been seen, so a
        // stale finished entry from before the new download is ignored.
        val result = resolver.downloadState.downloads
            .mapNotNull { it[episodeId] }
            .distinctUntilChanged()
            .onEach { if (it is DownloadInProgress) started = true }
            .first { started && it !is DownloadInProgress }
        // Only a completed download re-prepares the player; any other final state leaves the error
        // in place.
        if (result is DownloadComplete) {
            state.update { if (it.error != null) it.copy(error = null) else it }
            mediaController.prepare()
        }
    }

    /**
     * For example, (-5, 1000) gives 0, (1500, 1000) gives 1000, and (1500, 0) gives 1500, because
     * a duration that is not positive does not cap the position.
     */
    private fun clampPosition(positionMs: Long, durationMs: Long): Long {
        val position = positionMs.coerceAtLeast(0L)
        if (durationMs > 0L && position > durationMs) return durationMs
        return position
    }

    companion object {
        val recoverableErrorCodes: Set<Int> = setOf(2005, 2008, 3001, 3002, 3003, 4003, 2000)

        /** SessionTask case 16's reload of the state's queue into a rebuilt (empty) session. */
        @JvmStatic
        fun setMediaItems(player: Player, items: List<QueueItem>, startIndex: Int, positionMs: Long) =
            loadQueue(player as MediaController, items, startIndex, positionMs)

        /**
         * Replaces the player's items, starting at startIndex and positionMs, then calls prepare
         * so loading begins.
         */
        fun loadQueue(player: MediaController, items: List<QueueItem>, startIndex: Int, positionMs: Long) {
            player.setMediaItems(items.map { buildMediaItem(it.episode, it.media) }, startIndex, positionMs)
            player.prepare()
        }

        @JvmStatic
        fun handlePause(controller: PlaybackController) = controller.stopWatchdog()

        @JvmStatic
        fun clampPosition(controller: PlaybackController, positionMs: Long, durationMs: Long) = controller.clampPosition(positionMs, durationMs)

        /** Within a second of a known end. */
        fun isAtEnd(player: MediaController): Boolean = player.duration > 0L && player.currentPosition >= player.duration - 1000L

        fun stateName(state: Int) = playbackStateName(state)

        /**
         * The values 1 to 4 are Media3's Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and
         * STATE_ENDED; any other value is shown with its number.
         */
        fun playbackStateName(state: Int): String = when (state) {
            1 -> "IDLE"
            2 -> "BUFFERING"
            3 -> "READY"
            4 -> "ENDED"
            else -> "UNKNOWN($state)"
        }
    }

}
