package unnamed

internal class FetchAndPublishLambda {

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
