package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Plex account lifecycle: create a PIN, let the user approve it on
 * plex.tv, then turn the resulting account token into the set of servers
 * that account can reach.
 */
class PlexAuthRepository(
    private val httpClient: HttpClient,
    private val settings: PlexSettings,
) {
    suspend fun createPin(): PlexPinDto? {
        val response = httpClient.post {
            url("https://plex.tv/api/v2/pins?strong=true")
            // Creating a pin sends no account token because the user has not signed in yet.
            addPlexHeaders(settings, null)
        }

        if (!response.status.isSuccess()) {
            response.status.fail("Couldn't start Plex sign-in (")
            return null
        }

        return response.body<PlexPinDto>()
    }

    /**
     * One poll of the pin. Throws [PlexException] when Plex reports the
     * pin expired.
     */
    suspend fun pollPin(id: Long): PlexPinDto? {
        val response = httpClient.get {
            url("https://plex.tv/api/v2/pins/$id")
            addPlexHeaders(settings, null)
        }

        // An expired pin comes back as 410 Gone. It is thrown rather than returned as null, so
        // callers can stop polling instead of retrying.
        if (response.status == HttpStatusCode.Gone) {
            throw PlexException("Plex sign-in expired — try again")
        }

        if (!response.status.isSuccess()) {
            response.status.fail("Plex sign-in failed (")
            return null
        }

        return response.body<PlexPinDto>()
    }

    /** The browser URL that completes pin authorisation on plex.tv. */
    fun buildAuthUrl(pinCode: String): String {
        // Every query value is URL-encoded because the parameters sit after the '#' fragment of
        // the auth page.
        val clientId = settings.clientId.value.urlEncode()
        val code = pinCode.urlEncode()
        val product = "SolvaRex".urlEncode()
        return "https://app.plex.tv/auth#?clientID=$clientId&code=$code&context%5Bdevice%5D%5Bproduct%5D=$product"
    }

    /** Lists the server resources of the account that carry an access token. */
    suspend fun fetchResources(token: String): List<PlexServer>? {
        val response = httpClient.get {
            url("https://plex.tv/api/v2/resources?includeHttps=1&includeRelay=1")
            addPlexHeaders(settings, token)
        }

        if (!response.status.isSuccess()) {
            response.status.fail("Couldn't discover Plex servers (")
            return null
        }

        // Only resources that list "server" among their comma-separated capabilities and that
        // carry an access token are kept, so the orEmpty below never runs on a null token.
        return response.body<List<PlexResourceDto>>()
            .filter { it.provides.split(",").contains("server") && it.accessToken != null }
            .map { dto ->
                PlexServer(
                    id = dto.clientIdentifier,
                    name = dto.name,
                    token = dto.accessToken.orEmpty(),
                    connections = dto.connections.map { connection ->
                        PlexConnection(connection.uri, connection.local, connection.relay)
                    },
                )
            }
    }

    suspend fun fetchAccount(token: String): PlexAccount? {
        val response = httpClient.get {
            url("https://plex.tv/api/v2/user")
            addPlexHeaders(settings, token)
        }

        if (!response.status.isSuccess()) {
            response.status.fail("Couldn't load your Plex account (")
            return null
        }

        val user = response.body<PlexUserDto>()
        // A blank username falls back to title, then friendlyName, then a fixed label, so the
        // account always has a display name.
        val name = user.username.ifBlank { user.title ?: user.friendlyName ?: "Plex user" }

        return PlexAccount(token, user.id, name)
    }

    /**
     * Returns the URI of the first connection, in sorted order, that answers
     * within the timeout; otherwise falls back to the last candidate.
     */
    suspend fun chooseConnection(resource: PlexServer): String? {
        // Candidates are tried one at a time in the comparator's order, so the sort order decides
        // which connection wins when several answer.
        val results = resource.connections
            .sortedWith(ChooseConnectionOrder(1, this))
        for (connection in results) {
            if (checkConnection(connection.uri, resource.token)) {
                if (BuildConfig.initialized) Log.d(
                    "SolvaRex/plex/account",
                    "chose connection local=${connection.local} relay=${connection.relay}",
                )
                return connection.uri
            }
        }

        // When no candidate answers, the last one in sorted order is still returned so the caller
        // has a URI to try; this is null only when the resource has no connections.
        return results.lastOrNull()?.uri
    }

    /** Whether a single Plex connection answers within six seconds. */
    suspend fun checkConnection(uri: String, token: String): Boolean {
        // A probe that runs past six seconds is cancelled and counts as a failed check, the same
        // as a probe that returns false.
        return withTimeoutOrNull(6000L) {
            probeConnection(uri, token)
        } ?: false
    }

    /** Asks the server for its identity with the server token; any answer but 2xx counts as down. */
    private suspend fun probeConnection(uri: String, token: String): Boolean = runCatching {
        httpClient.get("$uri/identity") {
            header("Accept", "application/json")
            header("X-Plex-Token", token)
        }.status.isSuccess()
    }.getOrDefault(false)
}
