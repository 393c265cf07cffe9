/*
 * Gets an episode's metadata from the api, may enrich it with a fetch through the signer, and
 * persists the result through runOnDatabase. loadMetadata drives the flow: resolveMetadata merges
 * fetched notes and transcript into the server data, then storeMetadata writes transcript,
 * chapters and notes or marks the episode as having none. The fetch is keyed by a SHA-256 hex
 * digest built from the media URL's last path segments.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.builtins.ListSerializer
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import unnamed.EpisodeMetadata as PodcastData
import unnamed.MetadataDao as ChapterExtractor
import unnamed.MetadataFetch as GenerateBytes

class MetadataRepository(
  private val api: SettingsRepository,
  private val dispatchers: EpisodeRepository,
  private val localStore: ChapterExtractor,
  private val signer: CfMetadataClient,
  private val endpoints: FetchEndpoints,
) {
  suspend fun loadMetadata(episodeId: String) {
    val serverResult = try {
      api.loadMetadata(episodeId)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // No server metadata, or network failure - degrade to "nothing found"
      if (debugLogging) {
        Log.w(
          TAG,
          "server metadata fetch failed for $episodeId",
          e,
        )
      }
      null
    }
    // A null server result skips the fetch entirely and falls into the null branch below.
    val result = serverResult?.let { resolveMetadata(episodeId, it) }
    // Skip stores nothing. Found stores the merged payload and its text. Missing or a failed
    // server load stores the server data as is, where null marks the episode as having no
    // metadata.
    when (result) {
      GenerateBytes.Result.Skip -> return
      is GenerateBytes.Result.Found -> {
        storeMetadata(episodeId, result.payload)
        val text = result.text
        runOnDatabase(dispatchers.database, false, true) {
          it.saveText(text, episodeId)
        }
      }
      GenerateBytes.Result.Missing, null -> storeMetadata(episodeId, serverResult)
    }
  }

  suspend fun resolveMetadata(
    episodeId: String,
    existing: PodcastData,
  ): GenerateBytes.Result {
    // Without a feed URL or a usable episode key, the result is Missing, so the caller keeps the
    // server data.
    val feedUrl = endpoints.getFeedUrl.await()
      ?: return GenerateBytes.Result.Missing
    val episodeKey = episodeKey(existing.mediaUrl) ?: return GenerateBytes.Result.Missing
    val endpoint = endpoints.metadataEndpoint.await()
    val token = runOnDatabase(dispatchers.database, true, false) {
      it.loadToken(episodeId)
    }
    val result = signer.fetchEpisodeMetadata(episodeKey, endpoint, feedUrl, token)
    return when (result) {
      GenerateBytes.Result.Skip,
      GenerateBytes.Result.Missing,
      -> result

      is GenerateBytes.Result.Found -> GenerateBytes.Result.Found(
        payload = PodcastData(
          existing.chapters,
          result.payload.notes ?: existing.notes,
          result.payload.transcript ?: existing.transcript,
          existing.mediaUrl,
        ),
        text = result.text,
      )
    }
  }

  suspend fun storeMetadata(
    episodeId: String,
    data: PodcastData?,
  ) {
    // A transcript is saved only when it has at least one line.
    val transcript = data?.transcript?.takeIf { it.lines.isNotEmpty() }

    if (transcript != null) {
      val jsonText = transcriptJson.encodeToString(Transcript.serializer(), transcript)
      runOnDatabase(dispatchers.database, false, true) {
        it.saveTranscript(jsonText, episodeId)
      }
    }

    // Because && binds tighter than ||, this runs when data is null, or when there are no chapters
    // and the notes are blank. A transcript may already have been saved above.
    if (data == null || data.chapters.isEmpty() && data.notes.isNullOrBlank()) {
      localStore.markNoMetadata(episodeId)
      return
    }

    val chaptersJson = chapterJson.encodeToString(ListSerializer(Chapter.serializer()), data.chapters)
    // Non-blank notes are saved together with the chapter list. Otherwise only the chapter list is
    // saved, which may encode an empty list as "[]".
    if (!data.notes.isNullOrBlank()) {
      val notes = data.notes
      runOnDatabase(dispatchers.database, false, true) {
        it.saveNotes(chaptersJson, notes, episodeId)
      }
    } else {
      runOnDatabase(dispatchers.database, false, true) {
        it.saveChapterList(chaptersJson, episodeId)
      }
    }

    if (debugLogging) {
      Log.d(
        TAG,
        "metadata for $episodeId: ${data.chapters.size} chapters, " +
          "notes=${data.notes?.length ?: 0} chars, " +
          "transcript=${transcript?.lines?.size ?: 0} lines",
      )
    }
  }
}

private const val TAG = "SolvaRex/metadata/repository"

/**
 * Returns null for a blank URL or an empty slug. Otherwise it joins the last two non-empty path
 * segments as folder/filename, after stripping segmentPattern matches from the filename, and
 * returns the slug's SHA-256 digest.
 */
private fun episodeKey(mediaUrl: String?): String? {
  if (mediaUrl.isNullOrBlank()) return null
  val normalized = mediaUrl.replace('\\', '/')
  val segments = normalized.pathPortion('/').split('/').filter { it.isNotEmpty() }
  if (segments.isEmpty()) return null
  val filename = segmentPattern.replace(segments.last(), "")
  val folder = segments.getOrNull(segments.size - 2)
  val slug = if (!folder.isNullOrEmpty()) "$folder/$filename" else filename
  if (slug.isBlank()) return null
  val digest = MessageDigest.getInstance("SHA-256").digest(slug.toByteArray())

  // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
  return digest.joinToString("") { "%02x".format(it) }
}
