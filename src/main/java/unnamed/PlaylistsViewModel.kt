package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlaylistsViewModel(
    val repository: PlaylistRepository,
    source: SessionSource,
) : ViewModel() {
    val uiState = combine(
        source.session,
        repository.observePlaylists(),
        repository.status,
        PlaylistsStateCombiner(this, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), PlaylistsLoading)

    init {
        viewModelScope.launch(block = CollectTask(source, ViewModelTask(this, null, 3), null, 6))
    }

    /**
     * No dialog is shown initially.
     */
    val dialogFlow = MutableStateFlow(PlaylistsDialog.None)

    /** The playlist search ViewModelActionLambda case 18 writes: the text searched, or yu0.a while loading (no search UI yet). */
    @JvmField val d = zn5<Any?>(null)
    val dialog = dialogFlow.asStateFlow()

    /**
     * Asks the repository how fresh its cache is and syncs accordingly:
     * nothing for the second policy, a sync with `false` for the third,
     * and a sync with `true` otherwise.
     */
    suspend fun syncIfNeeded() {
        val policy = repository.freshness()
        if (LogConfig.enabled) Log.d("SolvaRex/playlists/vm", "syncIfNeeded: freshness=$policy")
        // This branches on ordinal, so reordering the freshness enum changes which sync runs.
        // Ordinals 0 and 3 sync with true.
        when (policy.ordinal) {
            0, 3 -> repository.sync(true)
            1 -> {}
            2 -> repository.sync(false)
        }
    }

    fun refresh() {
        viewModelScope.launch(block = LaunchTask(this, null, 20))
    }

    /** Asks before deleting [playlist]: the confirmation dialog shows it. */
    fun requestDelete(playlist: PlaylistSection) {
        dialogFlow.value = PlaylistsDialog(playlist)
    }

    fun dismissDialog() {
        dialogFlow.value = PlaylistsDialog.None
    }

    /** The confirmed delete: the dialog closes and the playlist goes from the server and the list. */
    fun confirmDelete() {
        val playlist = dialogFlow.value.deleting ?: return
        dialogFlow.value = PlaylistsDialog.None
        viewModelScope.launch {
            try {
                repository.delete(playlist.id)
            } catch (e: java.util.concurrent.CancellationException) {
                throw e
            } catch (e: Exception) {
                // The playlist stays listed; the next sync shows the server's state.
                if (LogConfig.enabled) Log.w("SolvaRex/playlists/vm", "delete ${playlist.id} failed", e)
            }
        }
    }
}
