package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Up Next screen's view model: the player's queue ([queueState], the PlaybackController's state) and
 * whether a media source is connected ([hasSource]: a signed-in server session). Queue edits go to the
 * PlaybackController.
 */
class UpNextViewModel(private val controller: PlaybackController, sessions: SessionStore) : ViewModel() {
    @JvmField
    val queueState: StateFlow<ProgressState> = controller.uiState

    /**
     * Eagerly collects at once in viewModelScope; false until the session flow emits, then true
     * while a session is stored.
     */
    @JvmField
    val hasSource: StateFlow<Boolean> =
        sessions.sessionFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Plays the queue entry at [index] now (the controller puts it first and loads the queue; then it plays). */
    fun play(index: Int) {
        // The entry is moved and loaded before the play command is dispatched.
        controller.playNext(index)
        controller.dispatchCommand { it.play() }
    }

    /** Moves the entry at [index] to right after the current one. */
    fun playNext(index: Int) {
        // An entry before the current one shifts it down when moved out, so it targets current
        // itself. With current 3, index 5 goes to 4 and index 1 goes to 3.
        val current = controller.uiState.value.currentIndex
        controller.moveItem(index, if (index < current) current else current + 1)
    }

    fun remove(index: Int) = controller.removeItem(index)

    fun move(fromIndex: Int, toIndex: Int) = controller.moveItem(fromIndex, toIndex)

    /** Plays or pauses the current episode. */
    fun togglePlay() = controller.togglePlay()
}
