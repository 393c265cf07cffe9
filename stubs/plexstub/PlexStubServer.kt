// Stand-in for Plex (plex.tv's sign-in service and a Plex Media Server), which can't be had here:
// a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) serving from the data it holds.
// plex.tv: pins (approved or refused on /stub/approve|refuse?code=, as a browser would), the user,
// the resources (servers whose connections point back at this server). The media server: identity,
// library sections, tracks (podcast episodes) with paging, metadata (with part files and chapter markers), cover images (solid PNGs of each
// episode's cover colour at /library/metadata/ID/thumb), playlists, and the
// timeline/scrobble calls it records. The app reaches it through the setting PlexHttp.URL_PROPERTY.
package plexstub

import android.graphics.Bitmap
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Serves plex.tv and the media server from one port, and every listed server, whatever its token,
 * reads and changes the same in-memory sections, episodes and playlists, whereas real servers each
 * keep their own library; all of this is lost on stop.
 */
class PlexStubServer private constructor(private val http: HttpServer) {
    val url: String = "http://127.0.0.1:${http.address.port}"

    class Pin(val id: Long, val code: String) {
        @Volatile var approved = false
        @Volatile var refused = false
    }

    class Server(val name: String, val clientIdentifier: String, @Volatile var accessToken: String)
    class Section(val key: String, val title: String, val type: String = "artist")
    class Episode(
        val ratingKey: String,
        val sectionKey: String,
        val show: String,
        val title: String,
        var author: String = "",
        var summary: String = "",
        var addedAt: Long = 1_700_000_000L,
        var airDate: String? = null,
        var duration: Long = 1_800_000L,
        var viewCount: Int = 0,
        var viewOffset: Long = 0L,
        var lastViewedAt: Long? = null,
        /** The colour of its cover (a small solid PNG made on request at its thumb URL); null: no cover (404). */
        var cover: Int? = 0xFF7F849C.toInt(),
        /** The media file's path on the server (its part's file); null: not given. */
        var file: String? = null,
        /** Chapter markers (start ms, title), served with includeChapters=1. */
        var chapters: List<Pair<Long, String>> = emptyList(),
    )
    class Playlist(val ratingKey: String, val title: String, val items: MutableList<String> = mutableListOf())

    var accountToken = "stub-account-token"
    var userId = 1001L
    var username = "stub-listener"
    val pins = ConcurrentHashMap<Long, Pin>()
    val servers = CopyOnWriteArrayList<Server>()
    val sections = CopyOnWriteArrayList<Section>()
    val episodes = CopyOnWriteArrayList<Episode>()
    val playlists = CopyOnWriteArrayList<Playlist>()
    /** Every request served, "METHOD /path?query", and " X-Plex-Token: T" when the token came as a header, in order. */
    val requests = CopyOnWriteArrayList<String>()
    private val ids = AtomicLong(100)
    /** A connection that refuses (a closed port), listed first so the probe has to skip it. */
    private val deadUri = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }

    init {
        servers += Server("Stub Server", "stub-machine-1", "stub-server-token-1")
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, JsonPrimitive(e.toString()))
            } finally {
                exchange.close()
            }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    /** What a browser does on the approval page: approves (or refuses) the pin with this code. */
    fun approve(code: String) = pins.values.first { it.code == code }.let { it.approved = true }
    fun refuse(code: String) = pins.values.first { it.code == code }.let { it.refused = true }

    fun addServer(name: String): Server =
        Server(name, "stub-machine-${servers.size + 1}", "stub-server-token-${servers.size + 1}").also { servers += it }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            if (i < 0) it to "" else it.substring(0, i) to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
        val header = ex.requestHeaders.getFirst("X-Plex-Token")
        requests += "${ex.requestMethod} $path" + (ex.requestURI.rawQuery?.let { "?$it" } ?: "") + (header?.let { " X-Plex-Token: $it" } ?: "")
        val token = header ?: query["X-Plex-Token"]
        when {
            path.startsWith("/stub/") -> {
                val code = query["code"].orEmpty()
                if (path == "/stub/approve") approve(code) else refuse(code)
                reply(ex, 200, JsonPrimitive("ok"))
            }
            path.startsWith("/api/v2/") -> plexTv(ex, path.removePrefix("/api/v2/"), token)
            else -> {
                if (servers.none { it.accessToken == token }) return reply(ex, 401, JsonPrimitive("Unauthorized"))
                mediaServer(ex, path, query, servers.first { it.accessToken == token })
            }
        }
    }

    private fun plexTv(ex: HttpExchange, path: String, token: String?) {
        when {
            path == "pins" && ex.requestMethod == "POST" -> {
                val id = ids.incrementAndGet()
                val pin = Pin(id, "STUB$id")
                pins[id] = pin
                reply(ex, 201, pinJson(pin))
            }
            path.startsWith("pins/") -> {
                val pin = pins[path.removePrefix("pins/").toLongOrNull()] ?: return reply(ex, 404, JsonPrimitive("Not Found"))
                if (pin.refused) return reply(ex, 403, JsonPrimitive("Forbidden"))
                reply(ex, 200, pinJson(pin))
            }
            token != accountToken -> reply(ex, 401, JsonPrimitive("Unauthorized"))
            path == "user" -> reply(ex, 200, buildJsonObject {
                put("id", userId)
                put("uuid", "stub-uuid")
                put("username", username)
                put("title", username)
            })
            path == "resources" -> reply(ex, 200, JsonArray(servers.map { server ->
                buildJsonObject {
                    put("name", server.name)
                    put("clientIdentifier", server.clientIdentifier)
                    put("provides", "server")
                    put("accessToken", server.accessToken)
                    put("connections", buildJsonArray {
                        add(connection(deadUri, local = true))
                        add(connection(url, local = false))
                    })
                }
            }))
            else -> reply(ex, 404, JsonPrimitive("Not Found"))
        }
    }

    private fun pinJson(pin: Pin) = buildJsonObject {
        put("id", pin.id)
        put("code", pin.code)
        put("authToken", if (pin.approved) accountToken else null)
        put("expiresIn", 1800)
    }

    private fun connection(uri: String, local: Boolean) = buildJsonObject {
        put("uri", uri)
        put("local", local)
        put("relay", false)
    }

    private fun mediaServer(ex: HttpExchange, path: String, query: Map<String, String>, server: Server) {
        val parts = path.trim('/').split('/')
        when {
            path == "/identity" -> reply(ex, 200, container { put("machineIdentifier", server.clientIdentifier) })
            path == "/library/sections" -> reply(ex, 200, container {
                put("size", sections.size)
                put("Directory", JsonArray(sections.map { s ->
                    buildJsonObject {
                        put("key", s.key)
                        put("title", s.title)
                        put("type", s.type)
                    }
                }))
            })
            // A refresh only answers with an empty container: no scan runs and the episode list
            // stays as it was set, whereas a real server rescans the section's folders.
            parts.size == 4 && parts[0] == "library" && parts[1] == "sections" && parts[3] == "refresh" -> reply(ex, 200, container {})
            parts.size == 4 && parts[0] == "library" && parts[1] == "sections" && parts[3] == "all" -> {
                val all = episodes.filter { it.sectionKey == parts[2] }
                // Paging is read only from the query string; a real server also takes
                // X-Plex-Container-Start and X-Plex-Container-Size as request headers, which this
                // stub ignores, so a pager that sends them as headers gets every episode from
                // index 0.
                val start = query["X-Plex-Container-Start"]?.toInt() ?: 0
                val size = query["X-Plex-Container-Size"]?.toInt() ?: all.size
                val page = all.drop(start).take(size)
                reply(ex, 200, metadataContainer(page.map(::episodeJson), all.size))
            }
            parts.size == 4 && parts[0] == "library" && parts[1] == "metadata" && parts[3] == "thumb" -> {
                val color = episodes.firstOrNull { it.ratingKey == parts[2] }?.cover ?: return reply(ex, 404, JsonPrimitive("Not Found"))
                val png = java.io.ByteArrayOutputStream().also { out ->
                    Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, out)
                }.toByteArray()
                ex.responseHeaders.add("Content-Type", "image/png")
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.write(png)
            }
            parts.size == 3 && parts[0] == "library" && parts[1] == "metadata" -> {
                val keys = parts[2].split(',')
                reply(ex, 200, metadataContainer(episodes.filter { it.ratingKey in keys }.map(::episodeJson)))
            }
            parts.size == 4 && parts[0] == "library" && parts[1] == "parts" -> {
                // A part download gives the same four bytes for every episode and ignores Range
                // headers, unlike a real server, which streams the media file itself.
                ex.sendResponseHeaders(200, 4)
                ex.responseBody.write(byteArrayOf(0x49, 0x44, 0x33, 0x04))
            }
            path == "/playlists" && ex.requestMethod == "GET" -> reply(ex, 200, metadataContainer(playlists.map { p ->
                buildJsonObject {
                    put("ratingKey", p.ratingKey)
                    put("title", p.title)
                    put("type", "playlist")
                }
            }))
            path == "/playlists" && ex.requestMethod == "POST" -> {
                val playlist = Playlist(ids.incrementAndGet().toString(), query["title"].orEmpty())
                playlist.items += itemKeys(query["uri"])
                playlists += playlist
                reply(ex, 200, metadataContainer(listOf(buildJsonObject {
                    put("ratingKey", playlist.ratingKey)
                    put("title", playlist.title)
                })))
            }
            parts.size == 3 && parts[0] == "playlists" && parts[2] == "items" -> {
                val playlist = playlists.firstOrNull { it.ratingKey == parts[1] } ?: return reply(ex, 404, JsonPrimitive("Not Found"))
                if (ex.requestMethod == "PUT") playlist.items += itemKeys(query["uri"])
                // playlistItemID here is the key's place in the list counting from 1, with gaps
                // where a key matches no episode, not a lasting id for each entry as on a real
                // server.
                reply(ex, 200, metadataContainer(playlist.items.mapIndexedNotNull { i, key ->
                    episodes.firstOrNull { it.ratingKey == key }?.let { episodeJson(it, playlistItemId = i + 1L) }
                }))
            }
            parts.size == 2 && parts[0] == "playlists" && ex.requestMethod == "DELETE" -> {
                playlists.removeIf { it.ratingKey == parts[1] }
                reply(ex, 200, container {})
            }
            path == "/:/timeline" -> {
                episodes.firstOrNull { it.ratingKey == query["ratingKey"] }?.let {
                    it.viewOffset = query["time"]?.toLongOrNull() ?: it.viewOffset
                    it.lastViewedAt = System.currentTimeMillis() / 1000
                }
                reply(ex, 200, container {})
            }
            path == "/:/scrobble" || path == "/:/unscrobble" -> {
                episodes.firstOrNull { it.ratingKey == query["key"] }?.let {
                    it.viewCount = if (path == "/:/scrobble") it.viewCount + 1 else 0
                    it.viewOffset = 0L
                    it.lastViewedAt = System.currentTimeMillis() / 1000
                }
                reply(ex, 200, container {})
            }
            else -> reply(ex, 404, JsonPrimitive("Not Found"))
        }
    }

    /** The rating keys at the end of a "server://<machine>/com.plexapp.plugins.library/library/metadata/1,2" uri. */
    private fun itemKeys(uri: String?): List<String> =
        uri?.substringAfterLast("/metadata/", "")?.split(',')?.filter { it.isNotEmpty() }.orEmpty()

    private fun episodeJson(e: Episode, playlistItemId: Long? = null) = buildJsonObject {
        put("ratingKey", e.ratingKey)
        put("key", "/library/metadata/${e.ratingKey}")
        put("type", "track")
        put("title", e.title)
        put("grandparentTitle", e.show)
        put("parentTitle", e.author)
        put("summary", e.summary)
        put("thumb", "/library/metadata/${e.ratingKey}/thumb")
        put("addedAt", e.addedAt)
        e.airDate?.let { put("originallyAvailableAt", it) }
        put("duration", e.duration)
        put("viewCount", e.viewCount)
        put("viewOffset", e.viewOffset)
        e.lastViewedAt?.let { put("lastViewedAt", it) }
        put("librarySectionID", e.sectionKey.toLongOrNull())
        playlistItemId?.let { put("playlistItemID", it) }
        put("Media", buildJsonArray {
            add(buildJsonObject {
                put("container", "mp3")
                put("Part", buildJsonArray {
                    add(buildJsonObject {
                        put("key", "/library/parts/${e.ratingKey}/file.mp3")
                        e.file?.let { put("file", it) }
                    })
                })
            })
        })
        if (e.chapters.isNotEmpty()) put("Marker", buildJsonArray {
            e.chapters.forEach { (startMs, title) -> add(buildJsonObject { put("type", title); put("startTimeOffset", startMs) }) }
        })
    }

    private fun container(block: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) =
        buildJsonObject { put("MediaContainer", buildJsonObject(block)) }

    private fun metadataContainer(items: List<JsonElement>, total: Int = items.size) = container {
        put("size", items.size)
        put("totalSize", total)
        put("Metadata", JsonArray(items))
    }

    private fun reply(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        /** Starts a stand-in on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): PlexStubServer = PlexStubServer(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0))
    }
}
