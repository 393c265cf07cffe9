package unnamed

import android.content.Context
import android.util.Log
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Parses ID3 chapter (`CHAP`) and comment frames from completed episode
 * downloads and stores them on the episode.
 *
 * Hard failures record backoff and leave the episode eligible for a later
 * retry until the retry limit is reached.
 */
internal class ChapterExtractor(
    @JvmField val context: Context,
    private val repository: DownloadHandler,
    @JvmField val source: ChapterSource,
    private val config: EpisodeRepository,
) {

    /**
     * Mutex guards in-memory state only; the parser runs outside the lock
     * so consecutive calls don't serialize on each other.
     */
    private val mutex = Mutex()
    private val inFlight = mutableSetOf<String>()
    private val backoffs = mutableMapOf<String, BackoffState>()

    suspend fun extractChapters(episodeId: String) {
        // Gate: only run extraction once the download has completed
        // (state 3).
        val download = runCatching { repository.episodeDao.getDownload(episodeId) }
            .getOrNull() ?: return
        if (download.status != 3) return

        // Short-circuit: skip episodes whose record already carries an error.
        val record = findById(episodeId) ?: return
        if (record.cfContentHash != null) return

        mutex.withLock {
            // A second call for the same id while one is running returns at once instead of
            // parsing the file twice.
            if (inFlight.contains(episodeId)) return
            val prev = backoffs[episodeId]
            val now = System.currentTimeMillis()
            // Two ways `prev` can disqualify us:
            //  - we hit the retry stop rule.
            //  - we're still inside the per-attempt backoff window.
            if (
                prev != null && (
                        prev.attempts >= BACKOFF_STOP_AFTER_ATTEMPTS ||
                                now - prev.lastFailedAt < backoffDelayMillis(prev.attempts)
                        )
            ) {
                if (BuildConfig.IS_DEBUG) {
                    Log.d(
                        "SolvaRex/metadata/extractor",
                        "skip extraction for $episodeId — within backoff (attempts=${prev.attempts})"
                    )
                }
                return
            }
            inFlight += episodeId
        }

        try {
            val result = parseMetadata(download)
            val chaptersJson = Json.encodeToString(
                ListSerializer(Chapter.serializer()),
                result.chapters
            )
            DBUtil.perform(config.database, false, true) { connection: SqlConnection ->
                EpisodeQueries.updateChapters(connection, chaptersJson, result.notes, episodeId)
            }

            // Backoff is cleared only after the database write succeeds, so a parse that works but
            // fails to store still counts as a failed attempt.
            mutex.withLock { backoffs.remove(episodeId) }

            if (BuildConfig.IS_DEBUG) {
                Log.d(
                    "SolvaRex/metadata/extractor",
                    "extracted ${result.chapters.size} chapters, notes=${result.notes?.length ?: 0} chars for $episodeId"
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so a cancelled call is never
            // recorded as a failure and never adds backoff.
            throw e
        } catch (e: Exception) {
            recordFailure(episodeId, e)
        } finally {
            // Runs on success, failure and cancellation alike; without it the id would stay in
            // inFlight and every later call for it would return early.
            withContext(NonCancellable) { mutex.withLock { inFlight -= episodeId } }
        }
    }

    /**
     * Any non-cancellation error is treated as "no record", which makes extractChapters return
     * without touching backoff.
     */
    private suspend fun findById(episodeId: String): EpisodeRecord? = try {
        DBUtil.perform(config.database, true, false) { connection: SqlConnection ->
            EpisodeQueries.findById(connection, episodeId)
        } as EpisodeRecord?
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) {
        if (BuildConfig.IS_DEBUG) Log.w(
            "SolvaRex/metadata/extractor",
            "findById failed for $episodeId",
            e
        )
        // A failed lookup is logged only in debug builds.
        null
    }

    private suspend fun recordFailure(episodeId: String, cause: Exception) {
        mutex.withLock {
            val prev = backoffs[episodeId]
            val now = System.currentTimeMillis()
            // Bump the retry counter; later calls skip this id until the
            // per-attempt backoff window has passed, and for good once the
            // retry stop rule is reached.
            val next = (prev?.attempts ?: 0) + 1
            // lastFailedAt is reset on every failure, so each window is measured from the most
            // recent failure.
            backoffs[episodeId] = BackoffState(attempts = next, lastFailedAt = now)
        }
        if (BuildConfig.IS_DEBUG) {
            // This reads backoffs outside the mutex, so the logged attempt count may already
            // reflect a later change by another call.
            Log.w(
                "SolvaRex/metadata/extractor",
                "metadata extraction failed for $episodeId (attempt ${backoffs[episodeId]?.attempts})",
                cause
            )
        }
    }

    /**
     * Exponential backoff delay in millis. Doubles each successive failure
     * starting at `BACKOFF_BASE_MILLIS` and capped at
     * `BACKOFF_MAX_MILLIS`. Only consulted while `attempts` is below
     * `BACKOFF_STOP_AFTER_ATTEMPTS`; once the stop rule kicks in,
     * `extractChapters()` returns immediately.
     */
    private fun backoffDelayMillis(attempts: Int): Long {
        // No recorded failure means no wait.
        if (attempts <= 0) return 0L
        // Capping the shift at 20 keeps the left shift from overflowing a Long for large attempt
        // counts; the result is clamped to the hour cap anyway.
        val shift = (attempts - 1).coerceAtMost(20)
        // With a 1 minute base: attempt 1 waits 60 000 ms, attempt 2 waits 120 000 ms, attempt 3
        // would wait 240 000 ms, and the hour cap is reached from attempt 7.
        return (BACKOFF_BASE_MILLIS shl shift).coerceAtMost(BACKOFF_MAX_MILLIS)
    }

    /**
     * Reads the track metadata of the downloaded file and maps its ID3
     * chapter and comment frames into a [ChapterResult].
     */
    private suspend fun parseMetadata(download: DownloadedItem): ChapterResult {
        // Media item for the downloaded file, cached under the episode's key.
        val clipBuilder = ClipSpecBuilder()
        val drmBuilder = DrmSpecBuilder()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles = FrozenList.EMPTY
        val liveBuilder = LiveSpecBuilder()
        val requestSpec = RequestMetadata.EMPTY
        val uri = download.request.uri
        val cacheKey = "episode:" + download.request.episodeId
        val mimeType = download.request.mimeType
        // A license URI without a scheme fails this state check.
        check(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
        // Without a URI there is no playback spec, and the media entry is built with only its
        // empty defaults.
        val playback = if (uri != null) {
            PlaybackSpec(
                uri,
                mimeType,
                if (drmBuilder.scheme != null) DrmSpec(drmBuilder) else null,
                null,
                streamKeys,
                cacheKey,
                subtitles,
                -9223372036854775807L, // unset duration
            )
        } else {
            null
        }
        val mediaItem = MediaEntry(
            "",
            ClipSpec(clipBuilder),
            playback,
            LiveSpec(liveBuilder),
            MediaDetails.EMPTY,
            requestSpec,
        )

        // The file read is moved to the IO dispatcher; the mutex is not held here, so other ids
        // can proceed meanwhile.
        val trackGroups = withContext(Dispatchers.IO) {
            MetadataReader.read(context, mediaItem)
        }

        // CHAP frames become chapters; COMM and TXXX "comment" frames are
        // candidates for the show notes.
        val chapters = ArrayList<ChapterMarker>()
        val commentFrames = ArrayList<String>()
        for (i in 0 until trackGroups.length) {
            val group = trackGroups.get(i)
            for (j in 0 until group.length) {
                // Formats with no metadata are skipped.
                val metadata = group.formats[j].metadata ?: continue
                for (entry in metadata.entries) {
                    when (entry) {
                        is ChapterTag -> {
                            // Only the first TIT2 sub-frame names the chapter; a chapter without
                            // one keeps a null title.
                            val titleFrame = entry.subFrames
                                .firstOrNull { it is TextTag && it.id == "TIT2" } as TextTag?
                            chapters += ChapterMarker(
                                entry.startTimeMs.toLong(),
                                entry.endTimeMs.toLong(),
                                titleFrame?.values?.firstOrNull(),
                            )
                        }
                        is CommentTag -> commentFrames += entry.text
                        is TextTag -> {
                            // Only TXXX frames whose description is "comment", in any letter case,
                            // count as notes; other TXXX frames are ignored.
                            if (entry.id == "TXXX" && entry.description.equals("comment", ignoreCase = true)) {
                                entry.values.firstOrNull()?.let { commentFrames += it }
                            }
                        }
                    }
                }
            }
        }

        // HTML cleanup runs after all frames are gathered, so chapters from every track group are
        // treated the same way.
        val cleanedChapters = HtmlEntities.buildChapters(chapters) as List<Chapter>
        // The longest non-blank comment becomes the notes.
        val notes = commentFrames
            .map { it.trim() }
            .filter { !it.isBlank() }
            .maxByOrNull { it.length }
        return ChapterResult(
            notes = HtmlEntities.cleanHtmlText(notes),
            chapters = cleanedChapters
        )
    }

    private companion object {
        // Cap per-episode retries. After this many failures, in-memory
        // state (see `backoffs`) tells `extractChapters()` to return
        // immediately.
        private const val BACKOFF_STOP_AFTER_ATTEMPTS = 3

        // Cap on the per-attempt exponential backoff.
        private const val BACKOFF_MAX_MILLIS = 60L * 60L * 1_000L // 1 hour
        private const val BACKOFF_BASE_MILLIS = 60L * 1_000L       // 1 minute
    }

}
