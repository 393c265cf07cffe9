// Stand-in for the rich-metadata API that CfMetadataClient calls (it can't be had here): a small
// HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) answering GET /v1/episodes/{id} with bearer
// auth from the records it holds (show notes, AI summary, transcript, content hash). 401 for a
// missing or wrong token; 304 when If-None-Match names the record's hash; 204 for an id it holds
// no record of (so the all-zero probe of "Test connection" succeeds with a good token). The app
// reaches it through the base URL the user enters in Settings.
package cfstub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class CfStubServer private constructor(private val http: HttpServer) {
    val url: String = "http://127.0.0.1:${http.address.port}"

    /** One episode record; [transcript] as (start ms, text) lines. */
    class Record(
        val notesMd: String?,
        val aiSummary: String? = null,
        val transcript: List<Pair<Long, String>> = emptyList(),
        val contentHash: String = "hash-1",
    )

    var token = "stub-read-token"
    /** Records by episode id (the 64-hex key the app derives from the media path). */
    val episodes = ConcurrentHashMap<String, Record>()
    /** Every request served: "GET /path Authorization-header". */
    val requests = CopyOnWriteArrayList<String>()

    private fun handle(exchange: HttpExchange) {
        val auth = exchange.requestHeaders.getFirst("Authorization")
        requests += "${exchange.requestMethod} ${exchange.requestURI.path} $auth"
        val id = exchange.requestURI.path.removePrefix("/v1/episodes/")
        val record = episodes[id]
        when {
            exchange.requestMethod != "GET" || id == exchange.requestURI.path -> reply(exchange, 404, null)
            auth != "Bearer $token" -> reply(exchange, 401, null)
            record == null -> reply(exchange, 204, null)
            exchange.requestHeaders.getFirst("If-None-Match") == "\"${record.contentHash}\"" -> reply(exchange, 304, null)
            else -> {
                exchange.responseHeaders.add("ETag", "\"${record.contentHash}\"")
                reply(exchange, 200, json(record))
            }
        }
    }

    private fun json(record: Record): String = buildJsonObject {
        record.notesMd?.let { put("notesMd", it) }
        record.aiSummary?.let { put("aiSummary", it) }
        putJsonObject("transcript") {
            put("lines", buildJsonArray {
                record.transcript.forEach { (startMs, text) ->
                    add(buildJsonObject { put("startMs", startMs); put("text", text) })
                }
            })
        }
        put("contentHash", record.contentHash)
    }.toString()

    private fun reply(exchange: HttpExchange, status: Int, body: String?) {
        val bytes = body?.toByteArray() ?: ByteArray(0)
        if (body != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    fun stop() = http.stop(0)

    companion object {
        /** Starts a server on a free port of 127.0.0.1. */
        fun start(): CfStubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val server = CfStubServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}
