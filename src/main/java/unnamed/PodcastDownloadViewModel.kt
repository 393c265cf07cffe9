package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import androidx.media3.session.MediaController
import kotlinx.coroutines.launch

class PodcastDownloadViewModel(
    val player: PlayerConnection,
    val library: MediaLibrary,
    val downloads: DownloadManager,
    val storage: StorageInfo,
    val preferences: DownloadSettings,
    val history: ListeningHistory
) : ViewModel() {

    var selectionJob: Job? = null
    var pendingSelection: Pair<String, String>? = null

    val selection = MutableStateFlow<Any>(SelectionIdle)

    val currentItem: StateFlow<MediaKey?> = player.state
        .map { state -> state.currentItem() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val itemDetails: StateFlow<ItemDetails> = currentItem
        .transformLatest { item -> emitAll(library.details(item)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ItemDetails.EMPTY)

    val activeDownloads = MutableStateFlow<Set<String>>(emptySet())
    val activeDownloadsState: MutableStateFlow<Set<String>> = activeDownloads

    val playbackMode = MutableStateFlow(PlaybackMode.Playing)
    val playbackModeState: MutableStateFlow<PlaybackMode> = playbackMode

    val isBusy = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            downloads.queue.statuses.collect { statuses -> activeDownloads.value = statuses.keys }
        }
        viewModelScope.launch {
            // Busy means no item is currently loaded in the player.
            player.state.collect { state -> isBusy.value = state.currentItem() == null }
        }
    }

    /**
     * Whatever the selection holds, the UI shows idle while nothing is playing.
     */
    val selectionState: StateFlow<Any> = combine(selection, player.state) { current, state ->
        if (state.currentItem() == null) SelectionUiIdle else current
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SelectionUiIdle)

    init {
        // The resulting state flow is not kept; sharing still starts in the view model scope.
        player.state
            .map { state -> state.currentItem() != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, player.state.value.currentItem() != null)
    }

    /**
     * Play count outweighs rank tenfold: 3 plays with rank 5 scores 35, ahead of 2 plays with rank
     * 9 at 29.
     */
    val recentEntries = history.entries()
        .map { entries ->
            entries.sortedByDescending { entry ->
                entry.playCount * 10 + entry.podcast.rank
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList())

    val syncState = MutableStateFlow<Any>(SyncIdle)
    val syncStateFlow: MutableStateFlow<Any> = syncState

    suspend fun download(id: String, request: ResolvedRequest) {
        val status = downloads.queue.statuses
            .map { statuses -> statuses[id] }
            .distinctUntilChanged()
        // An item already done is not enqueued again.
        if (status.first() is DownloadStatusDone) {
            return
        }
        val key = request.key
        downloads.enqueue(key.groupId, key.itemId, request)
        var lastStatus: DownloadStatus? = null
        // The collector records each status first, so the predicate tests the value just emitted;
        // it waits until the item is done or has failed.
        val result = status
            .onEach { value -> lastStatus = value }
            .first { lastStatus is DownloadStatusDone || lastStatus is DownloadStatusFailed }
        if (result is DownloadStatusFailed) {
            // A failure without a message gets a default text.
            throw IOException(result.message ?: "Download failed")
        }
    }

    fun select(groupId: String, itemId: String) {
        // Recorded before the early return, so it holds the latest request even when that item is
        // already playing.
        pendingSelection = Pair(groupId, itemId)
        pendingCredentials = MapEntry(groupId, itemId)
        val current = player.state.value.currentItem()
        if (current != null && current.groupId == groupId && current.itemId == itemId) {
            selectionJob?.cancel()
            selection.value = SelectionCurrent
            return
        }
        // Cancels an earlier load so a slower result cannot overwrite this selection.
        selectionJob?.cancel()
        selection.value = SelectionLoading
        selectionJob = viewModelScope.launch {
            selection.value = library.load(groupId, itemId)
        }
    }

    fun refresh(request: SyncRequest) {
        // A refresh is ignored while a sync is running; the running state is cleared only after
        // sync returns.
        if (syncState.value == SyncRunning) {
            return
        }
        syncState.value = SyncRunning
        viewModelScope.launch {
            library.sync(request)
            syncState.value = SyncIdle
        }
    }

    // The player view model (the Now Playing screen): what it shows comes from the playback
    // controller's state; each command goes to the controller.

    @JvmField val repository: PlaybackController = player

    @JvmField val playerState: StateFlow<ProgressState> = player.uiState

    @JvmField val currentEpisode: StateFlow<EpisodeInfo?> = player.uiState
        .map { it.currentEpisode() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, player.uiState.value.currentEpisode())

    @JvmField val playbackProgress: StateFlow<PlaybackProgress> = player.uiState
        .map { PlaybackProgress(it.positionMs, it.durationMs) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlaybackProgress(0L, 0L))

    @JvmField val sleepTimer: StateFlow<Any?> = player.uiState
        .map { it.sleepTimer }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** True while the user drags the position slider. */
    @JvmField val loadingState = zn5(false)

    /** The indexes of the chapters shown expanded. */
    @JvmField val queueState = zn5<Set<Int>>(emptySet())

    fun toggleChapter(index: Int) = queueState.update { if (index in it) it - index else it + index }

    private var sleepJob: Job? = null

    private fun command(block: (MediaController) -> Unit) {
        player.player?.let(block)
    }

    fun togglePlayPause() = command { if (it.isPlaying) it.pause() else it.play() }

    /** By the set intervals: the player's seek increments follow the skip settings. */
    fun skipBack() = command { it.seekBack() }

    fun skipForward() = command { it.seekForward() }

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    fun seekToChapter(startMs: Long) = player.seekTo(startMs)

    fun setScrubbing(scrubbing: Boolean) {
        loadingState.value = scrubbing
    }

    /** 1.0 -> 1.5 -> 2.0 -> 1.0; any other speed goes back to 1.0. */
    fun cycleSpeed() {
        val next = when (player.state.value.speed) {
            1.0f -> 1.5f
            1.5f -> 2.0f
            else -> 1.0f
        }
        command { it.setPlaybackSpeed(next) }
        player.state.update { it.copy(speed = next) }
    }

    /**
     * Kept in the playback preferences the player is built from (so a later player picks it up),
     * and shown in the state.
     */
    fun toggleSilenceSkip() {
        val enabled = !player.state.value.silenceSkipEnabled
        player.playbackPrefs.silenceSkipEnabled = enabled
        // The engine running now (the controller's settings are PlayerService's player factory).
        player.settings.player?.setSkipSilence(enabled)
        player.state.update { it.copy(silenceSkipEnabled = enabled) }
    }

    /** Counts [millis] down each second and pauses at 0; 0 or less is ignored. */
    fun startSleepTimer(millis: Long) {
        if (millis <= 0L) return
        sleepJob?.cancel()
        player.state.update { it.copy(sleepTimer = SleepTimerTimed(millis)) }
        sleepJob = viewModelScope.launch {
            var remaining = millis
            while (remaining > 0L) {
                delay(minOf(1000L, remaining))
                remaining -= 1000L
                player.state.update { it.copy(sleepTimer = SleepTimerTimed(maxOf(remaining, 0L))) }
            }
            command { it.pause() }
            player.state.update { it.copy(sleepTimer = null) }
        }
    }

    /** The player pauses when the episode ends (the controller reads the state's timer). */
    fun startSleepTimerEndOfEpisode() {
        sleepJob?.cancel()
        sleepJob = null
        player.state.update { it.copy(sleepTimer = SleepTimerEndOfEpisode) }
    }

    fun cancelSleepTimer() {
        sleepJob?.cancel()
        sleepJob = null
        player.state.update { it.copy(sleepTimer = null) }
    }

    /**
     * Volume boost on / off (StateActionTask case 9): the loudness enhancer is attached or released
     * to match, and the state's flag (its pauseOnHeadphoneDisconnect slot) shows it.
     */
    fun toggleVolumeBoost() {
        val boost = !player.state.value.pauseOnHeadphoneDisconnect
        if (boost) player.attachLoudnessEnhancer() else player.releaseVolumeBoost()
        player.state.update { it.copy(pauseOnHeadphoneDisconnect = boost) }
    }

    /** The current episode is recorded as played and leaves the queue (StateActionTask case 10). */
    fun markCurrentEpisodeAsPlayed() {
        StateActionTask(0, this, PodcastDownloadViewModel::class.java, "markCurrentEpisodeAsPlayed", "markCurrentEpisodeAsPlayed()V", 0, 0, 10).invoke()
    }

    /**
     * The last add-to-playlist request of the player menu (NavigationIdle: none): a
     * PlaylistAddRequest (the playlist's id, or the name of a new one, and the episode). The server
     * side of it is not in the view model yet, so the request is only kept for the menu to show.
     */
    @JvmField val pendingNavigationState = zn5<Any?>(NavigationIdle)

    fun addCurrentEpisodeToPlaylist(playlistId: String) {
        val episode = currentEpisode.value ?: return
        pendingNavigationState.value = PlaylistAddRequest(playlistId, episode.id, create = false)
    }

    fun createPlaylistWithCurrentEpisode(name: String) {
        val episode = currentEpisode.value ?: return
        pendingNavigationState.value = PlaylistAddRequest(name, episode.id, create = true)
    }

    fun resetPlaylistAction() {
        pendingNavigationState.value = NavigationIdle
    }

    /** The podcast / episode ids last asked to play (StateActionTask case 3 plays them if they are playing already). */
    @JvmField var pendingCredentials: MapEntry? = null

    /** The download of the pending episode (case 3 cancels it) and its state (DownloadIdle when none). */
    @JvmField var downloadJob: tj2? = null
    @JvmField val downloadState = zn5<Any?>(DownloadIdle)

    fun updateCredentials(podcastId: String, episodeId: String) = select(podcastId, episodeId)

    /** The playback status the player screen last reported (ViewModelActionLambda case 2). */
    @JvmField val playbackStatus = zn5<Any?>(null)

    /** Runs [block] in the view model's scope (ViewModelActionLambda cases 8 and 9). */
    fun g(block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?) = viewModelScope.launch { block(this) }

    /** The chapters of the current episode the player lists (its stored ones). */
    @JvmField val chapters: StateFlow<List<Any?>> = currentEpisode
        .transformLatest { episode -> emitAll(downloads.chapters(episode)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The podcast of the current episode (null with an empty queue). */
    @JvmField val podcastInfo: StateFlow<PodcastInfo?> = currentEpisode
        .map { episode -> episode?.let { PodcastInfo(it.podcastId, it.podcastTitle, it.imageUrl) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val settings = PlayerMenuSettings(player.playbackPrefs)

    /** The podcast the player asked to open (NavigateLambda kind 11), for the host to show. */
    @JvmField val podcastToOpen = MutableStateFlow<String?>(null)

    fun openPodcast(podcastId: String) {
        podcastToOpen.value = podcastId
    }
}

/** The player the view model talks to: the playback controller. */
typealias PlayerConnection = PlaybackController

/** The item loaded in the player. */
typealias MediaKey = QueueItem

val QueueItem.groupId: String get() = episode.podcastId

val QueueItem.itemId: String get() = episode.id
