package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** An episode's download as the screens show it. */
sealed class DownloadStatus : EpisodeDownload()

/** Not downloaded. */
object MissingValue : DownloadStatus()

object DownloadPending : DownloadStatus()

data class DownloadInProgress(@JvmField val percent: Int, val downloaded: Long, val total: Long?) : DownloadStatus()

data class DownloadComplete(val total: Long) : DownloadStatus()

data class DownloadFailed(@JvmField val message: String?) : DownloadStatus()

/** The downloads by episode id. */
class DownloadStateHolder {
    val downloads = MutableStateFlow<Map<String, DownloadStatus>>(emptyMap())
}

/** Follows the download manager's downloads into [state]. */
class DownloadSession(downloads: DownloadHandler) {
    val state = DownloadStateHolder()

    init {
        // Seeded from the downloads that already exist; the listener below then keeps the map up
        // to date.
        state.downloads.value = downloads.currentDownloads.associate { it.request.episodeId to status(it) }
        downloads.addListener { download, removed ->
            val id = download.request.episodeId
            // update retries its lambda when writes race, so listener calls on different threads
            // do not lose each other's changes. A removed download drops its id entirely rather
            // than becoming MissingValue.
            state.downloads.update { if (removed) it - id else it + (id to status(download)) }
        }
    }

    // The same mapping as CommonUtil.toDownloadState (0/1 pending, 2/7 running, 3 done, 4 failed).
    private fun status(d: DownloadedItem): DownloadStatus {
        // A negative byte count is clamped to 0.
        val bytes = maxOf(d.progress.bytesDownloaded, 0L)
        // A length of -1 becomes null, meaning no known length.
        val length = d.contentLength.takeIf { it != -1L }
        return when (d.state) {
            0, 1 -> DownloadPending
            // The percent is truncated and then clamped. For example, 99.7 becomes 99 and -3.0
            // becomes 0.
            2, 7 -> DownloadInProgress(d.progress.percentDownloaded.toInt().coerceIn(0, 100), bytes, length)
            // When no length is known, the downloaded byte count stands in for the total.
            3 -> DownloadComplete(length ?: bytes)
            // A failure reason of 0 gives a failure with no message.
            4 -> DownloadFailed(if (d.failureReason == 0) null else "Download failed")
            else -> MissingValue
        }
    }
}

/** The ids of the downloaded episodes (kind 8) or of those queued or downloading (kind 9). */
class MappedFlow(private val holder: DownloadStateHolder, private val kind: Int) : Flow<Set<String>> {
    /**
     * Each collection maps the live state flow, so the set of ids follows every change to the
     * downloads.
     */
    override suspend fun collect(collector: FlowCollector<Set<String>>) =
        holder.downloads.map { all ->
            all.filterValues { if (kind == 8) it is DownloadComplete else it is DownloadPending || it is DownloadInProgress }.keys
        }.collect(collector)
}

/** The download settings, in the "download_prefs" store: wifi only, episodes kept per podcast (0: no auto-download). */
class DownloadSettings(val context: Context) {
    @Suppress("UNCHECKED_CAST")
    private val store = DownloadPreferences.getDownloadPreferencesDataStore(context) as DataStore<Preferences>

    /**
     * Missing keys read as off and 0. Until they are set, downloads are not wifi only and
     * auto-download does not run.
     */
    val wifiOnly: Flow<Boolean> = store.data.map { it[WIFI_ONLY] ?: false }.distinctUntilChanged()
    val autoDownloadCount: Flow<Int> = store.data.map { it[AUTO_DOWNLOAD_COUNT] ?: 0 }.distinctUntilChanged()

    suspend fun setWifiOnly(on: Boolean) {
        store.edit { it[WIFI_ONLY] = on }
    }

    suspend fun setAutoDownloadCount(count: Int) {
        store.edit { it[AUTO_DOWNLOAD_COUNT] = count }
    }

    companion object {
        val WIFI_ONLY = booleanPreferencesKey("wifi_only")
        val AUTO_DOWNLOAD_COUNT = intPreferencesKey("auto_download_count")
    }
}

/** Auto-download: keeps the newest episodes of every podcast downloaded, as many as the setting says. */
class AutoDownloader(
    private val downloads: DownloadRepository,
    private val podcasts: PodcastDao,
    private val episodes: EpisodeRepository,
    private val settings: DownloadSettings,
) {
    /** Enqueues what is missing; [retryFailed] also enqueues failed downloads again. */
    suspend fun fanOut(retryFailed: Boolean) {
        val count = settings.autoDownloadCount.first()
        // A count of zero or below turns auto-download off, and nothing is enqueued.
        if (count <= 0) return
        // The states are read once before the loop, not again for each podcast.
        val states = downloads.downloadState.downloads.value
        for (podcast in podcasts.getAll()) {
            // The first count episodes are taken before finished ones are dropped, so finished
            // episodes are not replaced by older ones. For example, with count 3 and one of those
            // three finished, only two episodes are wanted.
            val wanted = episodes.observeEpisodes(podcast.id).first()
                .take(count)
                .filter { it.playState != "finished" }
                .map { it.id }
                .filter { id -> states[id].let { it == null || it is MissingValue || retryFailed && it is DownloadFailed } }
            // Called for every podcast, even when wanted is empty.
            downloads.enqueueAll(podcast.id, wanted)
        }
    }
}

/** The rows ChapterExtractor reads and writes. */
object EpisodeQueries {
    /**
     * Only the first row is used. The result is null when no episode has this id.
     */
    fun findById(connection: SqlConnection, id: String): EpisodeRecord? =
        DbRows.query(connection, "SELECT * FROM episodes WHERE id = ?", listOf(id), DbRows::episode).firstOrNull()

    /** Notes found replace the stored ones; none found keep them. */
    fun updateChapters(connection: SqlConnection, chaptersJson: String, notes: String?, id: String) =
        DbRows.execute(connection, "UPDATE episodes SET chapters_json = ?, notes = COALESCE(?, notes) WHERE id = ?", listOf(chaptersJson, notes, id))
}

internal class BackoffState(val attempts: Int, val lastFailedAt: Long)

internal class ChapterResult(val notes: String?, val chapters: List<Chapter>)

/** The files ChapterExtractor reads its chapters from: the downloads. */
typealias ChapterSource = FileStore
