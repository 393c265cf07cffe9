/*
 * Runs one of three storage actions chosen by caseIndex: clearing the cache, deleting played
 * items, or just calling updateProgress. Each action first writes a busy state into sessionState,
 * then does its work, then resets that state in a finally block. This way the screen leaves the
 * busy state even when the work throws or is cancelled. Every write builds a new state from the
 * current one with copyWith, so fields these calls don't touch are kept.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each state update retries until compareAndSet wins against concurrent writers.
suspend fun storageCleanupCoroutine(
    viewModel: StorageSettingsViewModel,
    caseIndex: Int,
) {
    // 0 clears the cache, 1 deletes played items, and any other index runs only the progress
    // update.
    when (caseIndex) {
        0 -> {
            if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/storage/vm", "Clear cache requested")
            do {
                val sessionState = viewModel.sessionState
                val value = sessionState.getValue()
                // The cast assumes sessionState only ever holds a StorageSettingsState; any other
                // value would throw ClassCastException.
                val current = value as StorageSettingsState
            } while (!sessionState.compareAndSet(value, StorageSettingsState.copyWith(current, true, true, false, 4)))
            try {
                // The repository action runs on the IO dispatcher, and this coroutine resumes only
                // after it returns, so updateProgress sees the result of the cleanup.
                withContext(
                    Dispatchers.IO,
                    RepositoryAction(viewModel.repository, null, 12),
                )
                viewModel.updateProgress()
            } finally {
                // The reset keeps the same last argument as the start, 4, and sets all three
                // booleans to false.
                do {
                    val sessionState = viewModel.sessionState
                    val value = sessionState.getValue()
                    val current = value as StorageSettingsState
                } while (!sessionState.compareAndSet(value, StorageSettingsState.copyWith(current, false, false, false, 4)))
            }
        }

        1 -> {
            do {
                val sessionState = viewModel.sessionState
                val value = sessionState.getValue()
                val current = value as StorageSettingsState
            } while (!sessionState.compareAndSet(value, StorageSettingsState.copyWith(current, false, false, true, 3)))
            try {
                // The result of deletePlayed is converted to Int only for the log line.
                val removedCount = viewModel.playerSource.deletePlayed().toInt()
                if (BuildConfig.loggingEnabled) Log.d("SolvaRex/settings/storage/vm", "deletePlayed: requested=${removedCount}")
            } finally {
                do {
                    val sessionState = viewModel.sessionState
                    val value = sessionState.getValue()
                    val current = value as StorageSettingsState
                } while (!sessionState.compareAndSet(value, StorageSettingsState.copyWith(current, false, false, false, 3)))
            }
        }

        else -> {
            do {
                val sessionState = viewModel.sessionState
                val value = sessionState.getValue()
                val current = value as StorageSettingsState
            } while (!sessionState.compareAndSet(value, StorageSettingsState.copyWith(current, true, false, false, 6)))
            try {
                // No deletion happens here; only updateProgress is wrapped in the busy and reset
                // writes, which use 6 as the last argument.
                viewModel.updateProgress()
            } finally {
                do {
                    val sessionState = viewModel.sessionState
                    val value = sessionState.getValue()
                    val current = value as StorageSettingsState
                } while (!sessionState.compareAndSet(value, StorageSettingsState.copyWith(current, false, false, false, 6)))
            }
        }
    }
}
