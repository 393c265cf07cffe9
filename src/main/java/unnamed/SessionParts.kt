package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The saved session; null from [SessionStore.sessionFlow] when there is none or its token can't be read. */
data class StoredSession(
    @JvmField val url: String,
    @JvmField val token: String,
    @JvmField val userId: String?,
    @JvmField val machineId: String?,
)

/** SessionStore's session flow: the stored preferences read as a [StoredSession], the token decrypted. */
class FlowTransform(
    private val kind: Int,
    private val upstream: Flow<Preferences>,
    private val store: SessionStore,
) : Flow<StoredSession?> {
    override suspend fun collect(collector: FlowCollector<StoredSession?>) =
        upstream.map { prefs ->
            val url = prefs[SessionStore.KEY_URL]
            // A token that can't be decrypted is treated like a missing one. The session then
            // reads as null instead of the flow failing.
            val token = prefs[SessionStore.KEY_TOKEN]?.let { runCatching { SessionStore.decrypt(store, it) }.getOrNull() }
            // Both url and token are required. userId and machineId may be absent.
            if (url == null || token == null) null
            else StoredSession(url, token, prefs[SessionStore.KEY_USER_ID], prefs[SessionStore.KEY_MACHINE_ID])
        }.collect(collector)
}

/** Makes SessionStore's cipher on first use. */
class SessionLambda(private val kind: Int, private val store: SessionStore) : () -> Any {
    override fun invoke(): Any = AeadCipher.forContext(store.context)
}

/** SessionStore's sign-out edit: removes every session value. */
class ConditionCheck(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    /**
     * clear() removes every key in the edited preferences, including any added later.
     */
    override suspend fun invoke(prefs: MutablePreferences) = prefs.clear()
}
