package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/** What "Test connection" found; the settings screen shows one message per value, in this order. */
enum class CfTestResult { OK, BAD_TOKEN, UNREACHABLE, INSECURE_URL }

/**
 * An episode's rich metadata: chapters (from the server), show notes and transcript (from the
 * server or the metadata API) and the media path the API key is made from.
 * MetadataRepository names it PodcastData.
 */
data class EpisodeMetadata(
    val chapters: List<Chapter>,
    val notes: String?,
    val transcript: Transcript?,
    val mediaUrl: String?,
)

object MetadataFetch {
    /** A metadata API fetch: [Skip] = not modified (keep what is stored), [Missing] = nothing usable. */
    sealed interface Result {
        data object Skip : Result
        data object Missing : Result
        /** [text] is the record's content hash (ETag), stored and sent back as If-None-Match. */
        data class Found(val payload: EpisodeMetadata, val text: String?) : Result
    }
}

/** One stored setting, read afresh at each [await]. */
class CfSettingValue<T>(private val values: Flow<T>) {
    /**
     * first() reads the current stored value each time, so the next call sees a changed setting.
     */
    suspend fun await(): T = values.first()
}

/** The metadata API settings MetadataRepository reads: the read token (null when none) and the base URL. */
class FetchEndpoints(store: PreferenceStore) {
    /**
     * A blank or missing token becomes null and is treated as no token.
     */
    val getFeedUrl = CfSettingValue(store.secondaryValues.map { token -> token?.takeIf { it.isNotBlank() } })
    /**
     * An unset base URL reads as the empty string.
     */
    val metadataEndpoint = CfSettingValue(store.primaryValues)
}

/** The HTTP client of [CfMetadataClient]: OkHttp with JSON bodies. */
fun metadataHttpClient(): HttpClient = HttpClient(OkHttp) {
    // ignoreUnknownKeys lets responses carry fields the models lack without failing decoding.
    install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
}

/** The server's metadata for an episode (Plex markers, summary, lyrics and media part). */
suspend fun SettingsRepository.loadMetadata(episodeId: String): EpisodeMetadata? =
    fetchChapterInfo(episodeId)?.let { info ->
        EpisodeMetadata(
            info.markers.filterIsInstance<Chapter>(),
            info.path,
            info.lyrics?.let { lyrics -> Transcript(lyrics.lines.map { TranscriptLine(it.timeMs ?: 0L, it.text) }) },
            info.sourcePath,
        )
    }

/**
 * DBUtil.perform's result is cast unchecked, so R must match what block returns.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <R> runOnDatabase(
    database: StateHolder,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SqlConnection) -> R,
): R = DBUtil.perform(database, isReadOnly, inTransaction, block) as R

/**
 * Read through BuildConfig.DEBUG, which is false in release builds.
 */
internal val debugLogging get() = BuildConfig.DEBUG

/**
 * Stored or fetched JSON with extra fields still parses.
 */
internal val transcriptJson = Json { ignoreUnknownKeys = true }

internal val chapterJson = Json { ignoreUnknownKeys = true }

/** A file name's extension, dropped from the API key. */
internal val segmentPattern = Regex("\\.[A-Za-z0-9]{1,5}$")

/** The path of a URL or file path: query and fragment dropped, trailing [separator]s trimmed. */
internal fun String.pathPortion(separator: Char): String =
    substringBefore('?').substringBefore('#').trimEnd(separator)

// The episodes table's metadata columns (statements of the metadata DAO).

/** The stored content hash (ETag) of the last metadata API record. */
internal fun SqlConnection.loadToken(episodeId: String): String? = DbQueryTask(7, episodeId).invoke(this) as String?

internal fun SqlConnection.saveText(contentHash: String?, episodeId: String) =
    update("UPDATE episodes SET cf_content_hash = ? WHERE id = ?", contentHash, episodeId)

internal fun SqlConnection.saveTranscript(transcriptJson: String, episodeId: String) =
    update("UPDATE episodes SET transcript_json = ? WHERE id = ?", transcriptJson, episodeId)

/**
 * Chapters and notes are written in one statement, so neither is stored without the other.
 */
internal fun SqlConnection.saveNotes(chaptersJson: String, notes: String, episodeId: String) =
    update("UPDATE episodes SET chapters_json = ?, notes = ? WHERE id = ?", chaptersJson, notes, episodeId)

internal fun SqlConnection.saveChapterList(chaptersJson: String, episodeId: String) =
    update("UPDATE episodes SET chapters_json = ? WHERE id = ?", chaptersJson, episodeId)

/**
 * Placeholders are numbered from 1, so args[i] binds to i + 1, and a null value binds SQL NULL.
 * The statement is closed even when binding or stepping throws.
 */
private fun SqlConnection.update(sql: String, vararg args: String?) {
    val statement = prepare(sql)
    try {
        args.forEachIndexed { i, value -> if (value == null) statement.bindNull(i + 1) else statement.bindText(i + 1, value) }
        statement.step()
    } finally {
        statement.close()
    }
}

/** MetadataRepository's local store: marks an episode whose metadata was looked up and none found. */
class MetadataDao(private val database: StateHolder) {
    /** An empty chapter list, as opposed to NULL (not looked up yet). */
    suspend fun markNoMetadata(episodeId: String) = runOnDatabase(database, false, true) {
        // "[]" records a finished lookup with no result, distinct from NULL (not looked up). It
        // runs as a write inside a transaction.
        it.saveChapterList("[]", episodeId)
    }
}
