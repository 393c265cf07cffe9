package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Sign-in calls for [SignInViewModel] and [CodeSession]: a failed call throws instead of giving null. */
class PlexRepository(private val auth: PlexAuthRepository) {
    suspend fun fetch(): PinFetch {
        // A null PIN throws IllegalStateException instead of passing null on.
        val pin = checkNotNull(auth.createPin())
        // expiresIn is multiplied into milliseconds. When it is missing, 1800 becomes 1_800_000
        // ms, which is 30 minutes.
        return PinFetch(pin, (pin.expiresIn ?: 1800L) * 1000L)
    }

    /** The approval link shown with the code. */
    fun display(pin: PlexPinDto): String = auth.buildAuthUrl(pin.code)

    suspend fun pollPin(id: Long): PlexPinDto = checkNotNull(auth.pollPin(id))

    suspend fun fetchAccount(token: String): PlexAccount = checkNotNull(auth.fetchAccount(token))

    /**
     * Here a null result becomes an empty list, unlike the other calls, which throw.
     */
    suspend fun fetchResources(token: String): List<PlexServer> = auth.fetchResources(token).orEmpty()

    suspend fun chooseConnection(server: PlexServer): String? = auth.chooseConnection(server)
}

/** A new PIN and how long it stays valid, in milliseconds. */
data class PinFetch(val payload: PlexPinDto, val timeout: Long)

data class ServerEndpoint(val uri: String, val type: ServerType, val accessToken: String)

/** The server chosen at sign-in: [name] is its client identifier, [token] the account token. */
data class PlexServerConfig(
    val name: String,
    val token: String,
    val plexUserId: Long,
    val baseUrl: ServerEndpoint,
)

class ConnectionException(message: String) : Exception(message)

sealed interface SignInState {
    object Idle : SignInState
    object SigningIn : SignInState
    data class ChoosingServer(val servers: List<PlexServer>) : SignInState
    object Connecting : SignInState
    object Connected : SignInState
    data class Error(val message: String) : SignInState
}

/** Saves the chosen server as the session (its token encrypted) and points the app's requests and [server] at it. */
class ServerConnector(
    private val store: SessionStore,
    private val tokenSource: PlexTokenSource,
    private val server: SettingsRepository,
) {
    suspend fun addServer(config: PlexServerConfig) {
        val endpoint = config.baseUrl
        SessionDataStore.delegate.getValue(store.context, SessionDataStore.properties[0]).edit { prefs ->
            prefs[SessionStore.KEY_TOKEN] = SessionStore.encrypt(store, endpoint.accessToken)
            prefs[SessionStore.KEY_URL] = endpoint.uri
            prefs[SessionStore.KEY_USER_ID] = config.plexUserId.toString()
            prefs[SessionStore.KEY_SOURCE_TYPE] = endpoint.type.name
            // The machine id saved is config.name, the server's client identifier.
            prefs[SessionStore.KEY_MACHINE_ID] = config.name
        }
        // Runs only after the session is saved, so a failed edit throws before the live token
        // changes. From here on the interceptor sends the new token.
        tokenSource.token = endpoint.accessToken
        server.setServer(SessionServer(endpoint.uri, config.name), endpoint.accessToken)
    }
}

/** The pin whose code is on screen. */
data class CodeShown(val payload: PlexPinDto)

/**
 * The Connect Plex pairing: a PIN from [source], its approval link in [codeText], then
 * [signIn] polls it until approved (see [FetchAndPublishLambda]).
 */
internal class CodeSession(val source: PlexRepository, val signIn: SignInViewModel) : PairingController() {
    val codeText = MutableStateFlow<String?>(null)
    @JvmField val state = MutableStateFlow<Any?>(null)

    /** The approval link, for the screen to open in the browser. */
    @JvmField val pendingUrl: StateFlow<String?> = codeText

    @JvmField val uiState: StateFlow<PairingState> =
        combine(state, signIn.stateFlow, ::pairingState).stateIn(viewModelScope, SharingStarted.Eagerly, PairingIdle)

    /** The running pairing (the screen's sign-in), stopped when the screen is left. */
    @JvmField var pairing: Job? = null

    /**
     * Leaving Connect Plex ends its pairing, as a navigation destination's view model ends with it:
     * the next visit starts from the sign-in button instead of the last outcome (Connected would
     * close the screen at once).
     */
    fun leave() {
        // Cancelled first, so a poll that is still running cannot write state after the reset
        // below.
        pairing?.cancel()
        state.value = null
        codeText.value = null
        signIn.reset()
    }

    /** The server the user picked from the list. */
    fun selectServer(server: PlexServer) {
        // A pick made before the account is known is ignored.
        val account = signIn.account ?: return
        viewModelScope.launch { signIn.connectToServer(account, server) }
    }

    fun onError(e: Exception) {
        // When the exception has no message, a generic message is shown.
        state.value = SignInState.Error(e.message?.let { "Couldn't sign in: $it" } ?: "Couldn't sign in to Plex.")
    }

    suspend fun submit(token: String) = signIn.submitToken(token)

    companion object {
        /** Polls the shown pin until sign-in ends or the pin's time is up. */
        suspend fun poll(session: CodeSession, timeout: Long) {
            // The state must be CodeShown when this runs; any other value throws
            // ClassCastException.
            val pin = (session.state.value as CodeShown).payload
            // On timeout withTimeoutOrNull gives null, which ends in the expiry error.
            withTimeoutOrNull(timeout) { session.signIn.pollSignIn(pin.id) }
                ?: throw PlexException("Plex sign-in expired \u2014 try again")
        }
    }
}

object StringChecks {
    /**
     * Throws IllegalArgumentException ("blank value") for an empty or whitespace-only value.
     */
    fun requireValid(value: String) = require(value.isNotBlank()) { "blank value" }

    /** Kotlin's isBlank for Java callers: null or only whitespace. */
    @JvmStatic
    fun isBlank(value: String?) = value.isNullOrBlank()
}
