/*
 * Backs a playlist details screen by merging playlist content, repository status, search text, a
 * pending prompt and the selected filter into one uiState flow. The content comes from the stored
 * playlist tables, or for the two smart ids from all episodes, subscriptions and progress.
 * Creating the view model starts a sync chosen by the repository's freshness. Play All and the
 * prompt answers funnel into prefetchItems, whose syncStarted flag lets only one persist run
 * start.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class PlaylistDetailsViewModel(
    context: PlaylistDetailsUiType,
    val repository: PlaylistRepository,
    val playerState: PlayerState,
    val userRepository: QueuePlayer,
) : ViewModel() {
    val playlistId = decodeRoute(context, PlaylistDetailsRoute::class).playlistId
    val searchQuery = MutableStateFlow("")
    /**
     * Holds the Play All prompt shown to the user; null means no prompt is pending.
     */
    @JvmField val pendingAction = zn5<SetStateCallbackParam?>(null)

    /**
     * Shared by prefetchItems and playAll: once true, both return early until something clears it.
     */
    @JvmField val syncStarted = AtomicBoolean(false)

    private suspend fun syncIfNeeded() {
        val freshness = repository.freshness()
        if (BuildConfig.initialized) {
            Log.d("SolvaRex/playlistdetails/vm", "syncIfNeeded($playlistId): freshness=$freshness")
        }
        // FRESH skips syncing, STALE asks for a normal sync, and EXPIRED or EMPTY force one.
        when (freshness) {
            InitialEpisodeResult.FRESH -> return
            InitialEpisodeResult.STALE -> repository.sync(
                force = false,
            )
            InitialEpisodeResult.EXPIRED, InitialEpisodeResult.EMPTY -> repository.sync(
                force = true,
            )
        }
    }

    fun prefetchItems(list: List<PlaylistItem>, forceMarkAsPlayed: Boolean) {
        // An empty list returns before the flag is claimed, so a later non-empty call can still
        // start.
        if (list.isEmpty()) return
        // The atomic false-to-true swap lets only the first caller through, so two quick Play All
        // taps launch a single run.
        if (!syncStarted.compareAndSet(false, true)) return
        viewModelScope.launch {
            PlaylistPersistEpisodesAndRun(this@PlaylistDetailsViewModel, list, forceMarkAsPlayed)
        }
    }

    @JvmField val filterState = zn5(PlaylistFilter.ALL)
    val filter = filterState.asStateFlow()
    val uiState: StateFlow<PlaylistUiState>

    init {
        val progressDao = repository.progressDao
        val details: Flow<PlaylistDetails> =
            if (playlistId != "smart:new_releases" && playlistId != "smart:in_progress") {
                val database = repository.playlistDao.database
                // Re-emits whenever any observed table changes, but only after each of the three
                // sources has produced a first value.
                combine(
                    DBUtil.observe(database, arrayOf("playlists")) { connection -> readPlaylist(connection, playlistId) },
                    DBUtil.observe(database, arrayOf("playlist_items")) { connection -> readPlaylistItems(connection, playlistId) },
                    DBUtil.observe(progressDao.database, arrayOf("media_progress")) { connection -> readMediaProgress(connection) },
                ) { playlist, items, progress -> PlaylistSnapshot(playlist, items, progress) }
                    .map { snapshot -> toPlaylistDetails(snapshot, playlistId) }
            } else {
                // Smart playlists are assembled from all episodes, subscriptions and playback progress.
                val episodes = DBUtil.observe(repository.episodeDao.database, arrayOf("episodes")) { connection -> readEpisodes(connection) }
                val subscriptions = repository.podcasts()
                val progressUpdates = DBUtil.observe(progressDao.database, arrayOf("media_progress")) { connection -> readMediaProgress(connection) }
                val progressKey = { progress: MediaProgress -> progress.episodeId }
                // associateBy keeps the last entry when two progress rows share an episodeId.
                val progressByEpisode = flow {
                    progressUpdates.collect { entries -> emit(entries.associateBy(progressKey)) }
                }
                combine(episodes, subscriptions, progressByEpisode) { episodeList, subscriptionList, progress ->
                    repository.buildSmartPlaylist(playlistId, episodeList, subscriptionList, progress)
                }
                    .conflate()
                    .map { snapshot -> toSmartPlaylistDetails(snapshot, playlistId) }
            }
        // Shows Loading until every input has emitted, and keeps the upstream running for 5000 ms
        // after the last collector leaves.
        uiState = combine(details, repository.status, searchQuery, pendingAction, filterState) { content, state, query, action, selectedFilter ->
            PlaylistUiState.of(content, state, query, action, selectedFilter, playerState, playlistId)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PlaylistUiState.Loading)

        viewModelScope.launch { syncIfNeeded() }
    }

    fun setFilter(filter: PlaylistFilter) {
        filterState.value = filter
    }

    /** Play All: straight into an empty queue; otherwise asks whether to add to the queue or replace it. */
    fun playAll() {
        // Any state other than PlaylistResult yields an empty list, which ends the call.
        val items = (uiState.value as? PlaylistResult)?.items.orEmpty()
        if (items.isEmpty() || syncStarted.get()) return
        val queueSize = userRepository.queueSize
        // With an empty queue playback starts at once; otherwise the prompt count is capped, so
        // 250 items and a queue of 3 give AddToQueuePrompt(100, 3).
        if (queueSize == 0) prefetchItems(items, false)
        else pendingAction.value = AddToQueuePrompt(items.size.coerceAtMost(100), queueSize)
    }

    /** The answer to the Play All question: add to the queue's end ([append]) or replace it. */
    fun answerPrompt(append: Boolean) {
        // When no result is loaded, the prompt stays in place.
        val result = uiState.value as? PlaylistResult ?: return
        pendingAction.value = null
        prefetchItems(result.items, append)
    }

    fun dismissPrompt() {
        pendingAction.value = null
    }

    /** Enqueues one episode: next in line when [atTop], otherwise at the end. */
    fun enqueue(episodeId: String, atTop: Boolean) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { PlaylistEnqueueLambda()(this@PlaylistDetailsViewModel, episodeId, atTop) }
    }

    /** The queue Play All and enqueue hand episodes to. */
    val player: QueuePlayer get() = userRepository
}
