/*
 * Runs a sign-in flow in a view model. pollSignIn polls a pin until it yields an access token,
 * then signIn fetches the account and its servers. connectToServer picks a connection and
 * registers the server with the connector. Progress goes out through one state flow: from Idle to
 * SigningIn, then Connecting, ending in Connected or Error. When several servers come back, the
 * account is kept and ChoosingServer is published, so the caller can later call connectToServer
 * with the chosen server. Every caught exception becomes an Error state through showSignInError.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Drives the Plex sign-in screen: waits for the sign-in pin to be authorised, loads the
 * account's servers and connects to one of them, publishing progress in [stateFlow].
 */
internal class SignInViewModel(
    private val plexRepository: PlexRepository,
    private val connector: ServerConnector,
) : ViewModel() {

    private val state = MutableStateFlow<SignInState>(SignInState.Idle)
    val stateFlow: StateFlow<SignInState> = state.asStateFlow()
    private val target = MutableStateFlow<String?>(null)
    val serverChoiceFlow: StateFlow<String?> = target.asStateFlow()

    init {
        "none".isBlank()
        "none".isBlank()
    }

    val hasPreset: Boolean = false

    var account: PlexAccount? = null
        private set

    suspend fun pollSignIn(pin: Long) {
        // Polls at most 150 times with a 2 000 ms delay before each call, so about 300 seconds
        // pass before the timeout error. A null or blank token just moves on to the next try,
        // while any exception stops polling at once.
        repeat(150) {
            delay(2_000)
            val accessToken = try {
                plexRepository.pollPin(pin).accessToken
            } catch (t: Exception) {
                showSignInError(t)
                return
            }
            if (accessToken.isNullOrBlank()) return@repeat

            signIn(accessToken)
            return
        }
        state.value = SignInState.Error("Sign-in timed out \u2014 try again.")
    }

    suspend fun connectToServer(
        coreAccount: PlexAccount,
        server: PlexServer,
    ) {
        state.value = SignInState.Connecting
        try {
            // A server with no usable connection throws here, so the catch below reports it as an
            // Error carrying this message.
            val uri = plexRepository.chooseConnection(server)
                ?: throw ConnectionException("No reachable connection to ${server.name}.")

            connector.addServer(
                PlexServerConfig(
                    name = server.clientIdentifier,
                    token = coreAccount.authToken,
                    plexUserId = coreAccount.userId,
                    baseUrl = ServerEndpoint(
                        uri = uri,
                        type = ServerType.PLEX,
                        accessToken = server.accessToken,
                    ),
                ),
            )
            state.value = SignInState.Connected
        } catch (t: Exception) {
            showSignInError(t)
        }
    }

    private fun showSignInError(t: Exception) {
        if (BuildConfig.DEBUG) Log.w(TAG, "Plex sign-in failed: ${t.message}", null)
        // Falls back to a fixed message when the exception has none.
        state.value = SignInState.Error(
            t.message?.let { "Couldn't sign in: $it" } ?: "Couldn't sign in to Plex.",
        )
    }

    /** Back to [SignInState.Idle] before a new attempt. */
    fun reset() {
        state.value = SignInState.Idle
    }

    /** Signs in with a token had without a PIN (a preset one). */
    suspend fun submitToken(accessToken: String) = signIn(accessToken)

    private suspend fun signIn(accessToken: String) {
        state.value = SignInState.SigningIn
        try {
            val coreAccount = plexRepository.fetchAccount(accessToken)
            val servers = plexRepository.fetchResources(accessToken)
            when {
                servers.isEmpty() -> state.value = SignInState.Error("No Plex servers found for this account.")
                servers.size == 1 -> connectToServer(coreAccount, servers.single())
                else -> {
                    // The account is stored only in this branch, ready for the later
                    // connectToServer call once a server is chosen.
                    account = coreAccount
                    state.value = SignInState.ChoosingServer(servers)
                }
            }
        } catch (t: Exception) {
            showSignInError(t)
        }
    }

    private companion object {
        const val TAG = "SolvaRex/settings/add_plex/vm"
    }
}
