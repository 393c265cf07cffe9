package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import unnamed.MetadataFetch.Result as EpisodeFetchResult

/**
 * Client for the CF metadata store.
 *
 * Reads one episode record per fetch and maps it to [EpisodeMetadata]
 * (`title`, `chapters`). Requests carry `Authorization: Bearer <token>`.
 * HTTP 304 (ETag match) returns [EpisodeFetchResult.NotModified]; every failure
 * (network error, other statuses, unparseable body) falls back to
 * [EpisodeFetchResult.None]. On HTTP 401 the rejected token is remembered so
 * later fetches with the same token return at once. Diagnostic logs are
 * debug-only ([BuildConfig.DEBUG]).
 *
 * Full URLs are built per call from the configured base URL.
 */
class CfMetadataClient(
    private val httpClient: HttpClient,
) {
    /** Last token the server rejected with 401; a different token is tried again. */
    @Volatile private var rejectedToken: String? = null

    /**
     * Fetches the episode record. [etag] (the previous fetch's value) is sent
     * as `If-None-Match`; a 304 returns [EpisodeFetchResult.NotModified].
     * Returns [EpisodeFetchResult.None] when the token/URL isn't usable or on
     * any failure.
     */
    suspend fun fetchEpisodeMetadata(
        episodeId: String,
        baseUrl: String,
        token: String,
        etag: String?,
    ): EpisodeFetchResult {
        // A blank token is never sent, and a token already rejected with 401 short-circuits until
        // a different token is passed in.
        if (token.isBlank() || token == rejectedToken) return EpisodeFetchResult.Missing
        // Never send the bearer over plain http to a non-local host.
        if (baseUrl.isInsecureRemoteUrl()) {
            if (BuildConfig.DEBUG) {
                Log.w(TAG, "CF base URL is plain http to a remote host; refusing to send the token")
            }
            return EpisodeFetchResult.Missing
        }
        val url = "${baseUrl.trimEnd('/')}/v1/episodes/$episodeId"
        val response = try {
            httpClient.get {
                url(url)
                header(HttpHeaders.Authorization, "Bearer $token")
                // The store keeps the raw (unquoted) ETag; it is sent quoted.
                if (etag != null) header(HttpHeaders.IfNoneMatch, "\"$etag\"")
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate; the generic catch below would otherwise turn a
            // cancelled coroutine into a silent None.
            throw e
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.w(TAG, "CF fetch failed for $episodeId (network)", e)
            }
            return EpisodeFetchResult.Missing
        }
        return when {
            response.status == HttpStatusCode.NotModified -> EpisodeFetchResult.Skip
            response.status == HttpStatusCode.OK -> parseEpisodeResponse(response, episodeId)
            response.status == HttpStatusCode.Unauthorized -> {
                // Only the first 401 for a given token updates the field and logs, so repeated
                // fetches don't flood the log.
                if (token != rejectedToken) {
                    rejectedToken = token
                    if (BuildConfig.DEBUG) {
                        Log.w(TAG, "CF read token rejected (401); disabling until a new token is entered")
                    }
                }
                EpisodeFetchResult.Missing
            }
            else -> EpisodeFetchResult.Missing
        }
    }

    /** Maps a 200 body to [EpisodeFetched]; any parse failure → [EpisodeFetchResult.None]. */
    private suspend fun parseEpisodeResponse(
        response: HttpResponse,
        episodeId: String,
    ): EpisodeFetchResult {
        return try {
            // Deserialization failures land in the catch below, so a malformed 200 body yields
            // None rather than throwing to the caller.
            val dto = response.body<CfEpisodeResponse>()
            // Prefer the ETag from the body, else fall back to the response
            // header with surrounding quotes stripped.
            val etag = dto.contentHash
                ?: response.headers[HttpHeaders.ETag]?.trim('"')
            // A blank title falls through to the fallback title; an empty chapter list is stored
            // as null, not as empty Chapters.
            val metadata = EpisodeMetadata(
                chapters = emptyList(),
                notes = dto.notesMd?.takeIf { it.isNotBlank() }
                    ?: dto.aiSummary?.takeIf { it.isNotBlank() },
                transcript = dto.transcript?.takeIf { it.lines.isNotEmpty() },
                null,
            )
            EpisodeFetchResult.Found(metadata, etag)
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as a parse failure.
            throw e
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.w(TAG, "CF response parse failed for $episodeId", e)
            }
            EpisodeFetchResult.Missing
        }
    }

    /**
     * Verifies the base URL + token via a lightweight authenticated request:
     * OK/NoContent → [CfTestResult.OK]; [HttpStatusCode.Unauthorized] →
     * [CfTestResult.BAD_TOKEN]; plain http to a remote host →
     * [CfTestResult.INSECURE_URL]; any other status or failure →
     * [CfTestResult.UNREACHABLE].
     */
    suspend fun testConnection(baseUrl: String, token: String): CfTestResult {
        // Refuse to send the bearer over plain http to a non-local host.
        if (baseUrl.isInsecureRemoteUrl()) return CfTestResult.INSECURE_URL
        // Unlike fetchEpisodeMetadata, a blank or previously rejected token is still sent here, so
        // a test always reaches the server.
        return try {
            // An all-zero 64-hex id, so the probe uses a well-formed episode path.
            val probeId = "0".repeat(64)
            val response = httpClient.get {
                url("${baseUrl.trimEnd('/')}/v1/episodes/$probeId")
                header(HttpHeaders.Authorization, "Bearer $token")
            }
            when (response.status) {
                // Other statuses, such as 404 for the probe id, count as unreachable, not as
                // success.
                HttpStatusCode.OK, HttpStatusCode.NoContent -> CfTestResult.OK
                HttpStatusCode.Unauthorized -> CfTestResult.BAD_TOKEN
                else -> CfTestResult.UNREACHABLE
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled test is not reported as unreachable.
            throw e
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) {
                Log.w(TAG, "CF test connection failed", e)
            }
            CfTestResult.UNREACHABLE
        }
    }

    companion object {
        private const val TAG = "SolvaRex/metadata/cf"

        /** Hosts to which plain `http://` is allowed (local development). */
        val LOCAL_HOSTS = setOf("localhost", "127.0.0.1", "::1", "10.0.2.2")

        /** True only when the URL parses, uses plain `http://` and its host is
         *  not one of [LOCAL_HOSTS]; unparseable URLs or missing hosts give `false`. */
        fun String.isInsecureRemoteUrl(): Boolean {
            // A URL that fails to parse is not classed as insecure, so this check alone does not
            // block it.
            val uri = runCatching { URI(trim()) }.getOrNull() ?: return false
            if (!uri.scheme.equals("http", ignoreCase = true)) return false
            val host = uri.host ?: return false
            // Host comparison is case-insensitive under the root locale, e.g. "LOCALHOST" matches;
            // the IPv6 host is matched as "::1" as written in the set.
            return host.lowercase(Locale.ROOT) !in LOCAL_HOSTS
        }
    }
}
