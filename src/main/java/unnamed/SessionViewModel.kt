/*
 * Builds one queue UI state by merging the queue, config and current-episode data with the
 * selection, playback, position and shuffle/repeat flags. The position and duration are loaded
 * once from the repository when the view model is created. The shuffle and repeat flags come from
 * sessionState, which starts with shuffle on and both repeat modes off.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SessionViewModel(
    private val repository: PlaybackRepository,
    val playerSource: PlayerQueueSource,
    val queueSource: QueueSelectionSource,
    episodeRepository: EpisodeStateSource,
) : ViewModel() {
    private val positionState = MutableStateFlow(PositionState(0L, 0L))
    private val sessionState = MutableStateFlow(SessionState(true, false, false))
    val uiState: StateFlow<QueueUiState>

    init {
        // Follows the episode of the current download, switching whenever it changes.
        val currentEpisode = playerSource.downloadState
            .map { state -> state.guid }
            .distinctUntilChanged()
            .flatMapLatest { guid -> episodeRepository.observe(guid) }
        val queueState = combine(
            playerSource.queue,
            playerSource.config,
            currentEpisode,
        ) { queue, config, episode ->
            QueueUiState(queue, config, episode)
        }
        // The playback value is a pair; below, its first element becomes currentDownloadId and its
        // second becomes isPlaying.
        val selection = combine(queueSource.selectedGuid, queueSource.playback) { selectedGuid, playback ->
            selectedGuid to playback
        }
        // Combine emits only after all four sources have emitted, so subscribers see the fixed
        // initial value until then. Upstream collection stops five seconds after the last
        // subscriber leaves.
        uiState = combine(queueState, selection, positionState, sessionState) { state, selected, positions, sessions ->
            state.copy(
                selectedGuid = selected.first,
                currentDownloadId = selected.second.first,
                isPlaying = selected.second.second,
                currentPositionMs = positions.positionMs,
                durationMs = positions.durationMs,
                isShuffleEnabled = sessions.shuffleEnabled,
                isRepeatAll = sessions.repeatAll,
                isRepeatOne = sessions.repeatOne,
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = QueueUiState(0, 0L, 0, 3, true, 0L, 0L, true, false, false),
            )
        viewModelScope.launch {
            refreshPosition()
        }
    }

    private suspend fun refreshPosition() {
        // The load runs on the IO dispatcher, and only its position and duration are kept.
        val state = withContext(Dispatchers.IO) { repository.load() }
        positionState.update { PositionState(state.positionMs, state.durationMs) }
    }
}
