package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** The plex.tv PIN: [code] is what the user approves; [accessToken] is set once approved. */
@Serializable
data class PlexPinDto(
    val id: Long,
    val code: String,
    @SerialName("authToken") val accessToken: String? = null,
    val expiresIn: Long? = null,
)

@Serializable
data class PlexUserDto(
    val id: Long,
    val username: String = "",
    val title: String? = null,
    val friendlyName: String? = null,
)

@Serializable
data class PlexResourceDto(
    val name: String,
    val clientIdentifier: String,
    val provides: String = "",
    val accessToken: String? = null,
    val connections: List<PlexConnectionDto> = emptyList(),
)

@Serializable
data class PlexConnectionDto(
    val uri: String,
    val local: Boolean = false,
    val relay: Boolean = false,
)

data class PlexConnection(val uri: String, val local: Boolean, val relay: Boolean)

/** A Plex Media Server the account can reach ([id] is its client identifier, [token] its access token). */
data class PlexServer(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val token: String,
    @JvmField val connections: List<PlexConnection>,
) {
    val clientIdentifier: String get() = id
    val accessToken: String get() = token
}

data class PlexAccount(val authToken: String, val userId: Long, val username: String)

enum class ServerType {
    PLEX;

    /** The source's name as the media-source screen shows it. */
    fun provider(): String = when (this) {
        PLEX -> "Plex"
    }
}

open class PlexException(message: String, cause: Throwable? = null) : Exception(message, cause)

class PlexAuthException(message: String) : PlexException(message)

/** The identity this install presents to Plex: a client id made once and kept. */
class PlexSettings(context: Context) {
    /**
     * Made on first use and saved, then reused on every launch until the app's data is cleared.
     * apply() writes in the background, so the new id is returned at once. This StateFlow never
     * changes afterwards.
     */
    val clientId: StateFlow<String> = MutableStateFlow(
        context.getSharedPreferences("plex", Context.MODE_PRIVATE).let { prefs ->
            prefs.getString("client_id", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("client_id", it).apply() }
        },
    )
}

/** Connection order for the probe: local before remote, relays last. */
class ChooseConnectionOrder(private val kind: Int, private val owner: Any?) : Comparator<PlexConnection> {
    /**
     * false sorts before true. Relays come last, and non-relays come before them. Within each
     * group local connections come first. The order is local direct, remote direct, local relay,
     * remote relay.
     */
    override fun compare(a: PlexConnection, b: PlexConnection): Int =
        compareValuesBy(a, b, { it.relay }, { !it.local })
}

fun HttpRequestBuilder.addPlexHeaders(settings: PlexSettings, token: String?) {
    header("Accept", "application/json")
    // Every request carries the one id kept for this install.
    header("X-Plex-Client-Identifier", settings.clientId.value)
    header("X-Plex-Product", "SolvaRex")
    header("X-Plex-Platform", "Android")
    // With no token, for example before sign-in, the header is left out entirely.
    if (token != null) header("X-Plex-Token", token)
}

/** Ends a failed Plex call with the status in the message. */
fun HttpStatusCode.fail(prefix: String): Nothing = throw PlexException("$prefix$value)")

/**
 * Uses form encoding, so a space becomes "+" rather than "%20".
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

/** Builds the app's HTTP client for Plex. */
object PlexHttp {
    /**
     * The setting that replaces plex.tv (e.g. "http://127.0.0.1:8123", the local Plex stand-in);
     * unset, requests go to the real host.
     */
    const val URL_PROPERTY = "solvarex.plex.url"

    fun client(tokenSource: PlexTokenSource): HttpClient = HttpClient(OkHttp) {
        engine { preconfigured = okHttp(tokenSource) }
        // Unknown JSON keys are ignored, so the DTOs need to list only the fields the app reads.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }

    /** The OkHttp client under [client], which the player reads its streams through too: it adds the Plex token. */
    @JvmStatic
    fun okHttp(tokenSource: PlexTokenSource): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(PlexTokenInterceptor(tokenSource))
        .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so changing it takes effect without
            // rebuilding the client.
            val override = System.getProperty(URL_PROPERTY)
            // Only hosts ending in "plex.tv" are redirected. Requests to media servers pass
            // through unchanged.
            if (override.isNullOrBlank() || !request.url.host.endsWith("plex.tv")) {
                chain.proceed(request)
            } else {
                val target = override.toHttpUrl()
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        })
        .build()
}
