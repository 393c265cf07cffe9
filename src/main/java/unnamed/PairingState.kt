package unnamed

/**
 * What the Connect Plex screen shows (ComposeLambdaDispatcher case 10), from [CodeSession.uiState]:
 * the sign-in button, the code to approve, the server list, progress, or an error with a retry.
 */
sealed class PairingState

object PairingIdle : PairingState()

data class PairingCode(@JvmField val code: String) : PairingState()

object PairingLoading : PairingState()

data class PairingServers(@JvmField val servers: List<PlexServer>) : PairingState()

object PairingConnecting : PairingState()

object PairingConnected : PairingState()

data class PairingError(@JvmField val message: String) : PairingState()

/** The screen's state from the pairing's [shown] value (null, [CodeShown] or an error) and the sign-in's state. */
internal fun pairingState(shown: Any?, signIn: SignInState): PairingState = when {
    shown == null -> PairingIdle
    shown is SignInState.Error -> PairingError(shown.message)
    signIn is SignInState.SigningIn -> PairingLoading
    signIn is SignInState.ChoosingServer -> PairingServers(signIn.servers)
    signIn is SignInState.Connecting -> PairingConnecting
    signIn is SignInState.Connected -> PairingConnected
    signIn is SignInState.Error -> PairingError(signIn.message)
    shown is CodeShown -> PairingCode(shown.payload.code)
    else -> PairingIdle
}
