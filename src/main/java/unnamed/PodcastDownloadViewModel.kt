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
import kotlinx.coroutines.launch

class PodcastDownloadViewModel(
    val player: PlayerConnection,
    val library: MediaLibrary,
    val downloads: DownloadManager,
    val storage: StorageInfo,
    val preferences: DownloadPreferences,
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

    suspend fun download(id: String, request: DownloadRequest) {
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
}
