package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The Storage screen's state: usage, the download settings, and which job runs. */
data class StorageState(
    @JvmField val downloadedBytes: Long = 0L,
    @JvmField val episodeCount: Int = 0,
    @JvmField val playedCount: Int = 0,
    @JvmField val imageBytes: Long = 0L,
    @JvmField val metadataBytes: Long = 0L,
    @JvmField val autoDownloadCount: Int = 0,
    @JvmField val wifiOnly: Boolean = false,
    @JvmField val calculating: Boolean = false,
    @JvmField val clearing: Boolean = false,
    @JvmField val deletingPlayed: Boolean = false,
) {
    /** The played downloads "Delete played" removes, as DownloadCleanupListener reads it. */
    @JvmField
    val count: Int = playedCount

    /**
     * For example, copyWith(s, false, true, false, 5) changes only clearing, to true, because mask
     * 5 sets bits 1 and 4.
     */
    companion object {
        /** Sets the job flags; mask bits 1, 2, 4 keep calculating, clearing, deletingPlayed as they are. */
        fun copyWith(s: StorageState, calculating: Boolean, clearing: Boolean, deletingPlayed: Boolean, mask: Int) = s.copy(
            calculating = if (mask and 1 != 0) s.calculating else calculating,
            clearing = if (mask and 2 != 0) s.clearing else clearing,
            deletingPlayed = if (mask and 4 != 0) s.deletingPlayed else deletingPlayed,
        )
    }
}

typealias StorageSettingsState = StorageState

/** The cache the Storage screen measures and clears: images (<cacheDir>/image_cache) and metadata (the rest of <cacheDir>). */
class StorageRepository(private val cacheDir: File) {
    /**
     * A missing image_cache directory walks to nothing and gives 0.
     */
    fun imageBytes() = File(cacheDir, "image_cache").walk().filter { it.isFile }.sumOf { it.length() }

    /**
     * Images are subtracted so they are not counted twice, once here and once in imageBytes.
     */
    fun metadataBytes() = cacheDir.walk().filter { it.isFile }.sumOf { it.length() } - imageBytes()

    fun clearCache() {
        // This deletes the children, not cacheDir itself. listFiles returns null when cacheDir is
        // not a readable directory, and then nothing is deleted.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** Jobs run for StorageCleanupCoroutine (12: clear the cache). */
class RepositoryAction(
    private val repository: StorageRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 12 does anything; other kinds return at once.
        if (kind == 12) repository.clearCache()
    }
}

/** The Storage screen: usage of downloads and cache, clear the cache, delete played downloads, the download settings. */
class StorageViewModel(
    @JvmField val settings: DownloadSettings,
    @JvmField val repository: StorageRepository,
    @JvmField val playerSource: DownloadRepository,
) : ViewModel() {
    @JvmField
    val sessionState = MutableStateFlow(StorageState())

    @JvmField
    val uiState: StateFlow<StorageState> = sessionState

    init {
        viewModelScope.launch {
            // combine waits until both settings have emitted once before the first update.
            combine(settings.wifiOnly, settings.autoDownloadCount, ::Pair).collect { (wifiOnly, count) ->
                while (true) {
                    val s = sessionState.value
                    // The compareAndSet loop retries when another update lands between the read
                    // and the write. That keeps the usage and job flags written at the same time,
                    // and only wifiOnly and autoDownloadCount change.
                    if (sessionState.compareAndSet(s, s.copy(wifiOnly = wifiOnly, autoDownloadCount = count))) break
                }
            }
        }
        // The usage follows the downloads: measured at the start and again when one completes or is removed (Delete played).
        viewModelScope.launch { playerSource.visibleDownloads.collect { refresh() } }
    }

    /**
     * Each call launches its own job in viewModelScope.
     */
    fun refresh() = launchJob(2)

    fun setWifiOnly(on: Boolean) {
        viewModelScope.launch { settings.setWifiOnly(on) }
    }

    fun setAutoDownloadCount(count: Int) {
        viewModelScope.launch { settings.setAutoDownloadCount(count) }
    }

    fun clearCache() = launchJob(0)

    fun deletePlayed() = launchJob(1)

    /**
     * Jobs run in viewModelScope, so they stop when the view model is cleared.
     */
    private fun launchJob(kind: Int) {
        viewModelScope.launch { storageCleanupCoroutine(this@StorageViewModel, kind) }
    }

    /** Measures the downloads (and how many are played) and the cache. */
    suspend fun updateProgress() {
        // Only completed downloads count toward the size, the episode count and the played count.
        val done = playerSource.downloadState.downloads.value.filterValues { it is DownloadComplete }
        // played is how many of the completed ids the episode repository reports as finished.
        val played = EpisodeRepository.queryFinishedIds(playerSource.episodeRepository, done.keys.toList()).size
        val bytes = done.values.sumOf { (it as DownloadComplete).total }
        val images = repository.imageBytes()
        val metadata = repository.metadataBytes()
        // The same retry loop as in init. Only the usage fields are replaced, so settings or job
        // flags set meanwhile are kept.
        while (true) {
            val s = sessionState.value
            val next = s.copy(downloadedBytes = bytes, episodeCount = done.size, playedCount = played, imageBytes = images, metadataBytes = metadata)
            if (sessionState.compareAndSet(s, next)) break
        }
    }
}

typealias StorageSettingsViewModel = StorageViewModel

/** StorageCleanupCoroutine reads the state as getValue(). */
internal fun <T> MutableStateFlow<T>.getValue(): T = value
