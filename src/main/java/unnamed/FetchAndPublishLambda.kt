package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchAndPublishLambda() : suspend (CoroutineScope) -> Any? {
    private var session: CodeSession? = null
    private var kind = 0

    /** The launched form (DispatchAction): kind 0 runs [fetchAndPublish], kind 1 [submitNone] on [session]. */
    constructor(session: CodeSession, completion: Continuation<*>?, kind: Int) : this() {
        this.session = session
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val target = checkNotNull(session)
        if (kind == 0) {
            target.signIn.reset()
            target.signingIn = true
            try {
                fetchAndPublish(target)
            } finally {
                target.signingIn = false
            }
        } else {
            submitNone(target)
        }
        return Unit
    }

    /**
     * Fetches a code, publishes its display text and state, then waits on it.
     * Any failure is handed to [CodeSession.onError].
     */
    suspend fun fetchAndPublish(session: CodeSession) {
        try {
            // The display text is published before the state changes to CodeShown.
            val response = session.source.fetch()
            session.codeText.value = session.source.display(response.payload)
            session.state.value = CodeShown(response.payload)
            // Polling runs inside the try, so its failures also go to onError.
            CodeSession.poll(session, response.timeout)
        } catch (e: Exception) {
            session.onError(e)
        }
    }

    /** Submits the "none" value. */
    suspend fun submitNone(session: CodeSession) {
        StringChecks.requireValid("none")
        session.submit("none")
    }
}
