/*
 * Talks to a media server over HTTP through a Ktor client and turns its JSON library data into the
 * app's show, episode, playlist, progress and lyrics models. Requests go through getJson,
 * sendRequest or executeRequest; executeRequest turns I/O errors into PlexException, a 401 into
 * PlexAuthException and any other non-2xx status into PlexException. PlexRequest.execute builds
 * the final URL and adds the Accept and token headers. setServer must run first, since baseUrl
 * starts empty and prefixes every URL. Shows are never fetched directly: a section's items are
 * paged in by fetchAllItems and grouped by grandparentTitle, and fetchShows stores the chosen
 * section for fetchProgress and fetchPlaylists.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Inclusive range of statuses executeRequest accepts: 200 and 299 pass, 300 does not.
 */
private val successRange = 200..299

class PlexClient(
    private val httpClient: HttpClient,
    private val serverConfig: ServerConfig,
    private val localStore: LocalStore,
) : SettingsRepository {

    /**
     * Null until fetchShows runs. Volatile so a value written on one thread is seen by
     * fetchProgress and fetchPlaylists on another.
     */
    @Volatile private var selectedSectionKey: String? = null
    /**
     * Set by setServer or cached by fetchMachineId, and used to build playlist item URIs.
     */
    @Volatile private var machineIdentifier: String? = null

    /**
     * Prefix for every request and image URL, so setServer must be called before any request.
     */
    @Volatile private var baseUrl: String = ""

    /**
     * Read again on each use, so a token stored by setServer applies at once; a null token becomes
     * an empty string.
     */
    val token: String
        get() = serverConfig.token.orEmpty()

    /**
     * Keeps only directories whose type is "artist" and copies just their key and title; request
     * failures propagate.
     */
    override suspend fun loadSections(): List<ArtistSection> {
        return getJson("$baseUrl/library/sections")
            .body<PlexSectionsResponse>()
            .MediaContainer
            .Directory
            .filter { it.type == "artist" }
            .map { ArtistSection(key = it.key, title = it.title) }
    }

    /**
     * Makes no request. The mediaServer argument is stored as the token, and the server's machine
     * identifier replaces any cached one, even with null, which makes fetchMachineId query the
     * server again.
     */
    override fun setServer(server: SessionServer, mediaServer: String) {
        baseUrl = server.baseUrl()
        machineIdentifier = server.machineIdentifier
        serverConfig.token = mediaServer
        serverConfig.type = ServerType.PLEX
    }

    /**
     * Only the first colon splits: "5:My: Show" gives section "5" and title "My: Show". With no
     * colon, as in "5", the whole key is used as both section and title.
     */
    override suspend fun fetchShow(showKey: String): ShowDetail {
        val separatorIndex = showKey.indexOf(':')
        val sectionKey = if (separatorIndex == -1) showKey else showKey.substring(0, separatorIndex)
        val title = if (separatorIndex == -1) showKey else showKey.substring(separatorIndex + 1)

        // Loads the whole section and filters locally; items without grandparentTitle match only
        // an empty title.
        val items = fetchAllItems(sectionKey)
            .filter { it.grandparentTitle.orEmpty() == title }
        if (items.isEmpty()) {
            throw PlexException("Show not found: $title")
        }

        // The latest-added item supplies summary and artwork; a missing addedAt counts as 0, so
        // such an item loses to any dated one.
        val representative = items.maxByOrNull { it.addedAt ?: 0L }
        // sortedBy puts entries with a null airedAt first.
        val episodes = items.map { item -> toTrack(item, showKey) }.sortedBy { it.airedAt }

        // parentTitle is the first non-null one in load order, not necessarily the
        // representative's.
        return ShowDetail(
            showKey,
            title,
            items.firstNotNullOfOrNull { it.parentTitle }.orEmpty(),
            representative?.summary.orEmpty(),
            representative?.let(::buildImageUrl),
            null,
            null,
            false,
            episodes.size,
            episodes,
        )
    }

    /**
     * A failed request or empty result becomes PlexException; an item without a media part throws
     * from toEpisodeDetail.
     */
    override suspend fun resolveEpisode(sectionKey: String, episodeKey: String): ResolvedRequest {
        return toEpisodeDetail(
            fetchItemMetadata(
                episodeKey,
                includeChapters = false,
                includeStreams = false,
            ) ?: throw PlexException("Episode not found: $episodeKey"),
            sectionKey,
        )
    }

    /**
     * An empty list returns without contacting the server; otherwise PlexRequest.execute also
     * looks up the machine id.
     */
    override suspend fun addToPlaylist(showKey: String, trackKeys: List<String>) {
        if (trackKeys.isEmpty()) {
            return
        }
        sendRequest(PlaylistItemsRequest(showKey, trackKeys))
    }

    /**
     * The response body is ignored, but a non-2xx status still throws.
     */
    override suspend fun scanSection(sectionKey: String) {
        getJson("$baseUrl/library/sections/$sectionKey/refresh")
    }

    /**
     * PlexRequest.execute adds the title as a query parameter only when it is non-null.
     */
    override suspend fun updatePlaylist(sectionKey: String, showTitle: String?) {
        sendRequest(PlaylistRequest(sectionKey, showTitle))
    }

    override suspend fun removeSetting(sectionKey: String): Int {
        return 0
    }

    /**
     * The group of items with a blank or missing grandparentTitle is dropped.
     */
    override suspend fun fetchShows(sectionKey: String): List<ShowSummary> {
        selectedSectionKey = sectionKey
        return fetchAllItems(sectionKey)
            .groupBy { it.grandparentTitle.orEmpty() }
            .filterKeys { !it.isBlank() }
            .map { (title, episodes) ->
                val representative = episodes.maxByOrNull { it.addedAt ?: 0L }
                // addedAt is in seconds; multiplying by 1000 gives milliseconds, so 1000 becomes
                // 1000000.
                ShowSummary(
                    buildShowKey(sectionKey, title),
                    title,
                    episodes.firstNotNullOfOrNull { it.parentTitle }.orEmpty(),
                    representative?.summary.orEmpty(),
                    representative?.let(::buildImageUrl),
                    representative?.addedAt?.let { it * 1000L },
                )
            }
    }

    override suspend fun fetchProgress(): List<EpisodeProgress> {
        // Before any section has been selected through fetchShows, the first artist section is used.
        // If that lookup fails or finds none, the result is an empty list.
        val sectionKey = selectedSectionKey ?: firstArtistSectionKey() ?: return emptyList()
        // Keeps items watched at least once or with a positive saved offset: viewCount 0 with
        // offset 0 is dropped, offset 5000 is kept.
        return fetchAllItems(sectionKey).mapNotNull { item ->
            if ((item.viewCount ?: 0) <= 0 && (item.offset ?: 0L) <= 0L) {
                null
            } else {
                EpisodeProgress(
                    buildShowKey(sectionKey, item.grandparentTitle.orEmpty()),
                    item.ratingKey,
                    MediaHelpers.isFlagged(item),
                    MediaHelpers.rating(item),
                    item.lastViewedAt?.let { it * 1000L },
                )
            }
        }
    }

    /**
     * Chapters and streams come in one request; a missing item returns null, and getLyrics then
     * makes a second request.
     */
    override suspend fun fetchChapterInfo(key: String): ChapterMarkerInfo? {
        val item = fetchItemMetadata(
            key,
            includeChapters = true,
            includeStreams = true,
        ) ?: return null
        val lyrics = getLyrics(item)
        // Markers without a start offset are dropped, and a missing end offset becomes 0 before
        // HtmlEntities.buildChapters sees them.
        val markers = HtmlEntities.buildChapters(
            item.markers
                .mapNotNullTo(ArrayList()) { marker ->
                    marker.startTimeOffset?.let { startTimeOffset ->
                        ChapterMarker(
                            startTimeOffset,
                            marker.endTimeOffset ?: 0L,
                            marker.type,
                        )
                    }
                },
        )

        // sourcePath is the first non-null language among all parts of all media, in order.
        return ChapterMarkerInfo(
            markers = markers,
            path = HtmlEntities.cleanHtmlText(item.summary),
            lyrics = lyrics,
            sourcePath = item.media
                .flatMap { it.parts }
                .firstNotNullOfOrNull { it.language },
        )
    }

    /**
     * Empty until fetchShows has picked a section. Each playlist's items are fetched concurrently,
     * coroutineScope waits for all of them, and playlists for which fetchPlaylist returns null are
     * dropped.
     */
    override suspend fun fetchPlaylists(): List<PlaylistDetail> {
        val sectionKey = selectedSectionKey ?: return emptyList()
        val response = getJson("$baseUrl/playlists?playlistType=audio")
            .body<PlexMetadataResponse>()
        return coroutineScope {
            response.MediaContainer
                .Metadata
                .map { playlist -> async { fetchPlaylist(playlist, sectionKey) } }
                .awaitAll()
                .filterNotNull()
        }
    }

    /**
     * With no selected items the URI stays empty and no machine id lookup is made. The new
     * playlist's ratingKey is returned, and a missing or blank one throws.
     */
    override suspend fun createPlaylist(
        playlistKey: String,
        selectedItemKeys: List<String>,
    ): String {
        val uri = if (selectedItemKeys.isEmpty()) {
            ""
        } else {
            MediaHelpers.playlistUri(fetchMachineId(), selectedItemKeys)
        }
        return sendRequest(CreatePlaylistRequest(playlistKey, uri))
            .body<PlexMetadataResponse>()
            .MediaContainer
            .Metadata
            .firstOrNull()
            ?.ratingKey
            ?.takeUnless { it.isBlank() }
            ?: throw PlexException("Plex returned no playlist for \"$playlistKey\"")
    }

    override fun fetchCapabilities(): FetchResult {
        return FetchResult()
    }

    /**
     * All keys go into one comma-separated request. If that request or its decoding fails, the map
     * is empty; episodes the server did not return are dropped, so the result can be shorter than
     * the input.
     */
    override suspend fun sync(episodes: List<EpisodeRef>): List<ResolvedRequest> {
        if (episodes.isEmpty()) {
            return emptyList()
        }
        val metadata = runCatching {
            getJson("$baseUrl/library/metadata/${episodes.joinToString(",") { it.ratingKey }}")
                .body<PlexMetadataResponse>()
        }.getOrNull()
            ?.MediaContainer
            ?.Metadata
            .orEmpty()
            .associateBy { it.ratingKey }
        return episodes.mapNotNull { episode ->
            metadata[episode.ratingKey]?.let { toEpisodeDetail(it, episode.sectionKey) }
        }
    }

    /**
     * A finished item is reported through scrobble; otherwise a timeline update in the playing
     * state carries position and duration as given.
     */
    override suspend fun reportProgress(item: SettingItem) {
        val url = if (item.isFinished) {
            "$baseUrl/:/scrobble?identifier=com.plexapp.plugins.library&key=${item.ratingKey}"
        } else {
            "$baseUrl/:/timeline?ratingKey=${item.ratingKey}&key=/library/metadata/${item.ratingKey}" +
                "&identifier=com.plexapp.plugins.library&state=playing" +
                "&time=${item.position}&duration=${item.duration}"
        }
        // Uses the same status checks and auth message as getJson.
        executeRequest(baseUrl, "Authentication expired") { TimelineRequest(url).execute() }
    }

    override suspend fun markUnplayed(key: String) {
        sendRequest(PlexActionRequest(key))
    }

    /**
     * Any failure, auth errors included, becomes null rather than an exception.
     */
    suspend fun firstArtistSectionKey(): String? {
        return runCatching { loadSections().firstOrNull()?.key }.getOrNull()
    }

    /**
     * Returns null if the items request or its decoding fails. Only items of type "track" whose
     * librarySectionId, as text, equals sectionKey are kept.
     */
    suspend fun fetchPlaylist(playlist: PlexMetadata, sectionKey: String): PlaylistDetail? {
        val response = runCatching { getJson("$baseUrl/playlists/${playlist.ratingKey}/items") }
            .getOrNull() ?: return null
        val metadata = runCatching { response.body<PlexMetadataResponse>() }.getOrNull() ?: return null

        val allItems = metadata.MediaContainer.Metadata
        val tracks = allItems
            .filter { it.type == "track" }
            .filter { it.librarySectionId?.toString() == sectionKey }
            .map { track ->
                PlaylistTrack(
                    toTrack(
                        track,
                        buildShowKey(track.librarySectionId?.toString().orEmpty(), track.grandparentTitle.orEmpty()),
                    ),
                    track.grandparentTitle.orEmpty(),
                    buildImageUrl(track),
                    track.playlistItemId?.toString(),
                )
            }
        // A playlist whose items all belong to other sections is skipped.
        if (allItems.isNotEmpty() && tracks.isEmpty()) {
            return null
        }

        // An empty playlist reaches this point and is kept with no tracks; a blank title gets a
        // fixed label.
        return PlaylistDetail(
            playlist.ratingKey,
            PlaylistId(playlist.ratingKey),
            if (playlist.title.isBlank()) "Untitled playlist" else playlist.title,
            playlist.summary.orEmpty(),
            tracks,
        )
    }

    /**
     * airDate is parsed as an ISO date at midnight UTC. If it is missing or fails to parse,
     * addedAt is read as epoch seconds, and if that is missing too the value is null.
     */
    fun toTrack(wf: PlexMetadata, s: String): EpisodeEntry {
        val airedAt = wf.airDate?.let { raw ->
            runCatching {
                LocalDate.parse(raw)
                    .atStartOfDay(ZoneOffset.UTC)
                    .toInstant()
            }.getOrNull()
        } ?: wf.addedAt?.let { epochSeconds -> Instant.ofEpochSecond(epochSeconds) }

        // duration is divided by 1000 with integer division, so 95500 becomes 95.
        return EpisodeEntry(
            wf.ratingKey,
            s,
            wf.title,
            wf.summary.orEmpty(),
            airedAt,
            wf.duration?.div(1000),
            if (MediaHelpers.isFlagged(wf)) {
                // A flagged item is Missing whatever its rating. Otherwise a rating above 0
                // becomes Timed, and 0 or less becomes NotStarted.
                PlayState.Missing
            } else {
                MediaHelpers.rating(wf)
                    .takeIf { it > 0f }
                    ?.let(PlayState::Timed)
                    ?: PlayState.NotStarted
            },
        )
    }

    /**
     * Needs at least one media with one part; that part's key, appended to baseUrl, becomes the
     * stream URL.
     */
    fun toEpisodeDetail(wf: PlexMetadata, sectionKey: String): ResolvedRequest {
        val sourcePath = wf.media.firstOrNull()
            ?.parts
            ?.firstOrNull()
            ?.key
            ?: throw PlexException("Episode is missing a media part")

        // The container is matched without regard to case, so "M4B" gives audio/mp4; an unknown or
        // missing container gives null. Playback starts at the saved offset, or at 0 when the item
        // is flagged.
        return ResolvedRequest(
            internal = EpisodeInfo(
                wf.ratingKey,
                sectionKey,
                wf.title,
                wf.grandparentTitle.orEmpty(),
                buildImageUrl(wf),
                wf.duration ?: 0L,
            ),
            httpVals = RemoteSource(
                url = "$baseUrl$sourcePath",
                mimeType = wf.media.firstOrNull()?.container?.let { container ->
                    when (container.lowercase()) {
                        "mp3" -> "audio/mpeg"
                        "mp4", "m4a", "m4b", "aac" -> "audio/mp4"
                        "flac" -> "audio/flac"
                        "wav" -> "audio/wav"
                        "ogg", "oga" -> "audio/ogg"
                        else -> null
                    }
                },
            ),
            seekTo = wf.offset
                ?.takeUnless { MediaHelpers.isFlagged(wf) }
                ?: 0L,
        )
    }

    /**
     * Uses the first stream with streamType 4 across all media and parts. No such stream, a blank
     * key, a failed request or an unreadable body all return null.
     */
    suspend fun getLyrics(wf: PlexMetadata): Lyrics? {
        val lyricsKey = wf.media
            .asSequence()
            .flatMap { it.parts }
            .flatMap { it.streams }
            .firstOrNull { stream -> stream.streamType == 4 }
            ?.key
            ?.takeUnless { it.isBlank() }
            ?: return null

        val response = runCatching { getJson("$baseUrl$lyricsKey") }.getOrNull() ?: return null
        val text = runCatching { response.bodyAsText(Charsets.UTF_8) }.getOrNull() ?: return null
        // CRLF is replaced before lone CR, so each line ending counts as exactly one LF.
        val normalized = text.replace("\r\n", "\n").replace("\r", "\n")

        val syncedLines = mutableListOf<LyricLine>()
        // A line may start with several back-to-back time tags, and the inner loop consumes them
        // in order.
        for (rawLine in normalized.split("\n")) {
            val timestamps = mutableListOf<Long>()
            var offset = 0
            while (true) {
                val match = LyricsPatterns.line.find(rawLine, startIndex = offset) ?: break
                // A tag that does not begin exactly at the current offset ends the prefix, so tags
                // inside the text stay part of the text.
                if (match.range.first != offset) {
                    break
                }

                // A tag whose content fails the time pattern or parseTimestamp stops the scan;
                // tags read before it are kept.
                val timestampGroups = LyricsPatterns.time.matchEntire(match.groupValues[1])?.groupValues ?: break
                timestamps += parseTimestamp(timestampGroups) ?: break
                offset = match.range.last + 1
            }

            // A line with no valid tag or with empty text after its tags is skipped.
            val lineText = rawLine.substring(offset).trim()
            if (timestamps.isEmpty() || lineText.isEmpty()) {
                continue
            }

            // One LyricLine per timestamp, so a line with two tags appears twice.
            timestamps.forEach { timeMs ->
                syncedLines += LyricLine(timeMs = timeMs, text = lineText)
            }
        }

        // If no timed line was found, every non-blank trimmed line is returned untimed, with any
        // tags left in.
        val lyrics = if (syncedLines.isNotEmpty()) {
            Lyrics(
                lines = syncedLines.sortedBy { it.timeMs },
                synced = true,
            )
        } else {
            Lyrics(
                lines = normalized
                    .split("\n")
                    .asSequence()
                    .map(String::trim)
                    .filter(String::isNotEmpty)
                    .map { line -> LyricLine(timeMs = null, text = line) }
                    .toList(),
                synced = false,
            )
        }

        // Returns null rather than an empty Lyrics.
        return lyrics.takeIf { it.lines.isNotEmpty() }
    }

    /** Builds an authenticated image URL from the first available artwork path. */
    fun buildImageUrl(wf: PlexMetadata): String? {
        // Preference order is thumb, then art, then parentThumb, and the token is sent in the
        // query string.
        val candidate = wf.thumb ?: wf.art ?: wf.parentThumb ?: return null
        return "$baseUrl$candidate?X-Plex-Token=$token"
    }

    suspend fun getJson(url: String): HttpResponse {
        return executeRequest(baseUrl, "Authentication expired") { PlexRequest(url).execute() }
    }

    suspend fun sendRequest(request: PlexRequest): HttpResponse {
        return executeRequest(baseUrl, "Authentication expired") { request.execute() }
    }

    /**
     * serverUrl only appears in the connection error message. CancellationException is rethrown
     * unchanged, and other non-I/O exceptions pass through. 401 is checked before the range test,
     * so it gives PlexAuthException, while 404 or 500 give PlexException.
     */
    suspend fun executeRequest(
        serverUrl: String,
        authExpiredMessage: String,
        request: suspend () -> HttpResponse,
    ): HttpResponse {
        val response = try {
            request()
        } catch (error: CancellationException) {
            throw error
        } catch (error: IOException) {
            throw PlexException("Cannot connect to $serverUrl", error)
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            throw PlexAuthException(authExpiredMessage)
        }
        if (response.status.value !in successRange) {
            throw PlexException("Server error: ${response.status}")
        }
        return response
    }

    /**
     * Pages 200 items at a time, advancing by the number actually returned. For example, a
     * totalSize of 450 takes pages of 200, 200 and 50. Without totalSize, size is compared
     * instead, so a first page of 200 with a size of 200 ends the loop.
     */
    suspend fun fetchAllItems(sectionKey: String): List<PlexMetadata> {
        val result = mutableListOf<PlexMetadata>()
        var offset = 0
        while (true) {
            val url = buildString {
                append(baseUrl)
                append("/library/sections/")
                append(sectionKey)
                append("/all")
                append("?type=10")
                append("&X-Plex-Container-Start=$offset")
                append("&X-Plex-Container-Size=200")
            }
            val container = getJson(url)
                .body<PlexMetadataResponse>()
                .MediaContainer
            result += container.Metadata
            val total = container.totalSize ?: container.size
            offset += container.Metadata.size
            if (container.Metadata.isEmpty() || offset >= total) {
                break
            }
        }
        return result
    }

    /**
     * Both flags false gives no query; both true gives "?includeChapters=1&includeStreams=1". A
     * failed request returns null, but a body that cannot be decoded still throws.
     */
    suspend fun fetchItemMetadata(
        key: String,
        includeChapters: Boolean,
        includeStreams: Boolean,
    ): PlexMetadata? {
        val params = buildList {
            if (includeChapters) add("includeChapters=1")
            if (includeStreams) add("includeStreams=1")
        }
        val query = if (params.isEmpty()) "" else params.joinToString(prefix = "?", separator = "&")
        val response = runCatching { getJson("$baseUrl/library/metadata/$key$query") }.getOrNull()
            ?: return null
        return response.body<PlexMetadataResponse>()
            .MediaContainer
            .Metadata
            .firstOrNull()
    }

    suspend fun fetchMachineId(): String {
        // The value set by setServer, or from an earlier lookup, is reused, so /identity is
        // queried at most until one non-blank id is cached.
        machineIdentifier?.let { return it }
        // The identity response is decoded with the sections response type; a null or blank id
        // throws and nothing is cached.
        return getJson("$baseUrl/identity")
            .body<PlexSectionsResponse>()
            .MediaContainer
            .machineIdentifier
            ?.takeUnless(String::isBlank)
            ?.also { machineIdentifier = it }
            ?: throw PlexException("Plex /identity returned no machineIdentifier")
    }

    /**
     * groups[1] holds minutes, groups[2] seconds and groups[3] an optional fraction, and seconds
     * of 60 or more are rejected. The fraction is divided by LyricsPatterns.fractionScale for its
     * digit count, and a length with no entry returns null. If two digits map to 100, "01:02.50"
     * gives 62000 + 50*1000/100 = 62500 ms.
     */
    private fun parseTimestamp(groups: List<String>): Long? {
        val mins = groups[1].toLongOrNull() ?: return null
        val secs = groups[2].toLongOrNull() ?: return null
        if (secs >= 60L) {
            return null
        }

        val frac = groups[3]
        val baseMs = (mins * 60L + secs) * 1_000L
        if (frac.isEmpty()) {
            return baseMs
        }

        val value = frac.toLongOrNull() ?: return null
        val scale = LyricsPatterns.fractionScale[frac.length] ?: return null
        return baseMs + (value * 1_000L) / scale
    }

    /** Sends a request to the server, the writes turned into their Plex URLs. */
    private suspend fun PlexRequest.execute(): HttpResponse {
        // The machine id is fetched before the URL is built for PlaylistItemsRequest. Titles and
        // URIs are URL-encoded, and any other request uses its own url.
        val target = when (this) {
            is PlaylistItemsRequest ->
                "$baseUrl/playlists/$playlistKey/items?uri=${MediaHelpers.playlistUri(fetchMachineId(), itemKeys).urlEncode()}"
            is PlaylistRequest -> "$baseUrl/playlists/$playlistKey" + (title?.let { "?title=${it.urlEncode()}" } ?: "")
            is CreatePlaylistRequest -> "$baseUrl/playlists?type=audio&smart=0&title=${title.urlEncode()}&uri=${uri.urlEncode()}"
            is PlexActionRequest -> "$baseUrl/:/unscrobble?identifier=com.plexapp.plugins.library&key=$key"
            else -> url
        }
        // The HTTP method comes from the request object, and every call sends the token header and
        // asks for JSON.
        return httpClient.request(target) {
            method = this@execute.method
            header("Accept", "application/json")
            header("X-Plex-Token", token)
        }
    }
}
