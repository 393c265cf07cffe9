/*
 * Exercises sign-in against a PlexStubServer started per test. Its URL goes into the
 * PlexHttp.URL_PROPERTY system property, which a finally block removes before stopping the server.
 * Each test wires a PlexRepository, a SignInViewModel and a CodeSession, then runs
 * FetchAndPublishLambda on Dispatchers.IO. It waits for the CodeShown state, approves or refuses
 * that code on the server, and joins the pairing before checking the outcome. The first test
 * follows a successful sign-in through the stored session to its restore and clearing. The second
 * checks that two servers lead to a server choice and that a refused code ends in an error.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import plexstub.PlexStubServer

/** Plex sign-in against the local Plex stand-in: PIN, approval, account, server, probe, saved session, restore, sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlexSignInTest {

    @Test
    fun signInSavesSessionThatRestoresAndSignOutClears() = runBlocking {
        val plex = PlexStubServer.start()
        System.setProperty(PlexHttp.URL_PROPERTY, plex.url)
        try {
            val context = RuntimeEnvironment.getApplication()
            // Starts without a token. Both HTTP clients share it, so the token stored by sign-in
            // is the one the library client then sends.
            val tokenSource = PlexTokenSource(null, TokenPlacement.HEADER)
            val repository = PlexRepository(PlexAuthRepository(PlexHttp.client(tokenSource), PlexSettings(context)))
            val library = DelegatingProvider(PlexClient(PlexHttp.client(tokenSource), ServerConfig(), SessionStore(context)))
            val viewModel = SignInViewModel(repository, ServerConnector(SessionStore(context), tokenSource, library))
            val session = CodeSession(repository, viewModel)
            // Added before pairing, so the section list checked after connecting contains it.
            plex.sections += PlexStubServer.Section("3", "Podcasts")

            // Runs on Dispatchers.IO so runBlocking's thread stays free to wait on the session's
            // state below.
            val pairing = launch(Dispatchers.IO) { FetchAndPublishLambda().fetchAndPublish(session) }
            val pin = withTimeout(10_000) { session.state.filterIsInstance<CodeShown>().first() }.payload
            // The code text embeds the shown code as "code=<code>".
            assertTrue(session.codeText.value!!.contains("code=${pin.code}"))
            plex.approve(pin.code)
            // Approval lets the pairing go on to pick and probe a server and connect; the join
            // waits up to 20 seconds for that.
            withTimeout(20_000) { pairing.join() }

            assertEquals(SignInState.Connected, viewModel.stateFlow.value)
            // The refusing connection is listed first; the probe moves on to the one that answers.
            assertTrue(plex.requests.any { it.startsWith("GET /identity") })
            assertEquals("stub-server-token-1", tokenSource.token)
            assertEquals(listOf(ArtistSection("3", "Podcasts")), library.delegate.loadSections())

            // The raw stored token differs from the plain one, while the restored session below
            // yields it again, so the store encodes what it writes.
            val raw = SessionDataStore.delegate.getValue(context, SessionDataStore.properties[0]).data.first()
            assertNotEquals("stub-server-token-1", raw[SessionStore.KEY_TOKEN])
            val restored = SessionStore(context).sessionFlow.first() as StoredSession
            assertEquals(plex.url, restored.url)
            assertEquals("stub-server-token-1", restored.token)
            assertEquals("stub-machine-1", restored.machineId)

            // Clearing leaves the session flow emitting null.
            SessionStore(context).clearSession()
            assertNull(SessionStore(context).sessionFlow.first())
        } finally {
            System.clearProperty(PlexHttp.URL_PROPERTY)
            plex.stop()
        }
    }

    @Test
    fun twoServersAskForAChoiceAndARefusedPinEndsInAnError() = runBlocking {
        val plex = PlexStubServer.start()
        System.setProperty(PlexHttp.URL_PROPERTY, plex.url)
        try {
            val context = RuntimeEnvironment.getApplication()
            val tokenSource = PlexTokenSource(null, TokenPlacement.HEADER)
            val repository = PlexRepository(PlexAuthRepository(PlexHttp.client(tokenSource), PlexSettings(context)))
            plex.addServer("Second Server")

            // Each attempt builds its own library client and view model but reuses the repository
            // and token source. The result is the session's state when that is a SignInState,
            // otherwise the view model's.
            suspend fun signIn(approve: (String) -> Unit): SignInState {
                val library = DelegatingProvider(PlexClient(PlexHttp.client(tokenSource), ServerConfig(), SessionStore(context)))
                val viewModel = SignInViewModel(repository, ServerConnector(SessionStore(context), tokenSource, library))
                val session = CodeSession(repository, viewModel)
                val pairing = launch(Dispatchers.IO) { FetchAndPublishLambda().fetchAndPublish(session) }
                approve(withTimeout(10_000) { session.state.filterIsInstance<CodeShown>().first() }.payload.code)
                withTimeout(20_000) { pairing.join() }
                return session.state.value as? SignInState ?: viewModel.stateFlow.value
            }

            val choosing = signIn(plex::approve) as SignInState.ChoosingServer
            assertEquals(listOf("Stub Server", "Second Server"), choosing.servers.map { it.name })
            // The refused code surfaces as Error, with the 403 status in its message.
            assertEquals(SignInState.Error("Couldn't sign in: Plex sign-in failed (403)"), signIn(plex::refuse))
        } finally {
            System.clearProperty(PlexHttp.URL_PROPERTY)
            plex.stop()
        }
    }
}
