package unnamed

import android.content.Context
import android.os.PowerManager
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the media-sources screen shows (MediaSourceSettingsKt.MediaSourcesScreen and its content). */
data class SettingsState(
    /** The source the screen is about (null: none chosen yet, shown as Plex). */
    @JvmField val serverType: ServerType?,
    /** Signed in to a Plex server. */
    @JvmField val connected: Boolean,
    /** The account the session belongs to, null when unknown. */
    @JvmField val identity: String?,
    @JvmField val serverUrl: String?,
    /** A scan (Check server for new episodes) or a connection test is running. */
    @JvmField val syncing: Boolean,
    @JvmField val testing: Boolean,
    /** The chosen library's key and name (the name once the libraries are loaded). */
    @JvmField val selectedKey: String?,
    @JvmField val libraryName: String?,
    @JvmField val libraries: List<LibraryItem>,
    /** The server's libraries are being fetched. */
    @JvmField val loading: Boolean,
    @JvmField val pickerOpen: Boolean,
    @JvmField val backgroundSync: Boolean,
    /** The battery-optimization hint was dismissed ("Not now"). */
    @JvmField val batteryHintDismissed: Boolean,
)

/**
 * The media-sources screen's view model: the Plex session (SessionStore), the chosen library
 * (UserPreferenceStore), scanning and testing the server, background sync (SyncStore) and the battery
 * hint. Outcomes of the server calls come as [messages] (shown in the screen's snackbar host).
 */
class RefreshContext(private val context: Context) : ViewModel() {
    /**
     * Screen state that no store keeps. It lives only as long as this view model and is merged
     * with the stores' flows into [state].
     */
    private data class Work(
        val syncing: Boolean = false,
        val testing: Boolean = false,
        val loading: Boolean = false,
        val libraries: List<LibraryItem> = emptyList(),
        val pickerOpen: Boolean = false,
        val hintDismissed: Boolean = false,
    )

    private val sessions = SessionStore(context)
    private val libraryPrefs = UserPreferenceStore(context)

    /** The media-source settings; SettingsCoroutine kind 4 writes the background sync switch through its context. */
    val settings: UserPreferenceStore get() = libraryPrefs
    private val work = MutableStateFlow(Work())
    /**
     * With no replay, a message emitted while nobody collects is lost. While a collector lags,
     * tryEmit can buffer up to 8 messages; past that it returns false and drops the message.
     */
    private val messageFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    @JvmField
    val messages: Flow<String> = messageFlow

    /**
     * Until the store's first read arrives, the session reads as null. refreshFromServer and
     * testConnection do nothing in that window.
     */
    @Suppress("UNCHECKED_CAST")
    private val session: StateFlow<StoredSession?> =
        (sessions.sessionFlow as Flow<StoredSession?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Started eagerly so that state.value is current for refreshFromServer even when no screen
     * collects. Background sync counts as on while its key is unset. Until the libraries load, the
     * library name falls back to the key.
     */
    @JvmField
    val state: StateFlow<SettingsState> = combine(
        session,
        libraryPrefs.selectedLibraryId,
        SyncStore.dataStore(context).data.map { it[SyncStore.BACKGROUND_SYNC_KEY] ?: true },
        work,
    ) { session, selected, sync, work ->
        SettingsState(
            ServerType.PLEX, session != null, session?.userId, session?.url, work.syncing, work.testing, selected,
            work.libraries.firstOrNull { it.key == selected }?.name ?: selected, work.libraries, work.loading, work.pickerOpen, sync,
            work.hintDismissed || batteryExempt(),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState(ServerType.PLEX, false, null, null, false, false, null, null, emptyList(), false, false, true, false))

    /**
     * No PowerManager counts as not exempt. The exemption is read again only when one of the
     * combined flows emits.
     */
    private fun batteryExempt(): Boolean =
        context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true

    /**
     * Every change to [work] goes through here as a copy of the current value.
     */
    private fun update(change: Work.() -> Work) {
        work.value = work.value.change()
    }

    /** Runs [block] against the connected server; null when signed out. */
    private suspend fun <T> withServer(block: suspend (PlexClient) -> T): T? {
        // When signed out, [block] is never run and the caller gets null.
        val session = session.value ?: return null
        // This client is closed in the finally block, whether [block] returns or throws.
        val http = PlexHttp.client(PlexTokenSource(session.token, TokenPlacement.HEADER))
        try {
            val client = PlexClient(http, ServerConfig(), sessions)
            client.setServer(SessionServer(session.url, session.machineId), session.token)
            return block(client)
        } finally {
            http.close()
        }
    }

    /** Check server for new episodes: asks Plex to scan the chosen library. */
    fun refreshFromServer() {
        // With no library chosen, only the hint is emitted and syncing is never set.
        val key = state.value.selectedKey ?: return run { messageFlow.tryEmit("Pick a library first") }
        update { copy(syncing = true) }
        viewModelScope.launch {
            val ok = runCatching { withServer { it.scanSection(key) } }.isSuccess
            // Cleared on both outcomes, because runCatching keeps a failure from skipping this
            // line.
            update { copy(syncing = false) }
            messageFlow.emit(if (ok) "Scan started" else "Scan failed")
        }
    }

    /** Asks the connected server for its identity with the stored token. */
    fun testConnection() {
        // When signed out, nothing is shown: no testing flag and no message.
        val session = session.value ?: return
        update { copy(testing = true) }
        viewModelScope.launch {
            val http = PlexHttp.client(PlexTokenSource(session.token, TokenPlacement.HEADER))
            // Any exception from checkConnection counts as a failed test. The client is closed
            // either way.
            val ok = try {
                runCatching { PlexAuthRepository(http, PlexSettings(context)).checkConnection(session.url, session.token) }.getOrDefault(false)
            } finally {
                http.close()
            }
            update { copy(testing = false) }
            messageFlow.emit(if (ok) "Connection OK" else "Connection failed")
        }
    }

    /** Opens the library picker and loads the server's libraries into it. */
    fun openLibraryPicker() {
        // Setting refreshing also opens the picker through the collector in init. The update below
        // does it at once as well.
        refreshing.value = true
        update { copy(pickerOpen = true, loading = true) }
        viewModelScope.launch {
            // A failure, or being signed out, leaves the picker with an empty list.
            val libraries = runCatching { withServer { it.loadSections().map { s -> LibraryItem(s.key, s.title) } } }.getOrNull().orEmpty()
            update { copy(loading = false, libraries = libraries) }
        }
    }

    fun closeLibraryPicker() {
        // Clearing refreshing closes the picker through the init collector too.
        refreshing.value = false
        update { copy(pickerOpen = false) }
    }

    /**
     * The library picker is open: the first commit's `refreshing` flag (DispatchAction 11, the openLibraryPicker
     * reference, sets it and loads the libraries with RefreshLambda 2; 13 clears it). The picker's methods set it too, and
     * pickerOpen follows it.
     */
    @JvmField
    val refreshing = zn5(false)

    /**
     * This block must stay below the refreshing declaration. Initializers run in text order, so
     * refreshing would not be set yet if this block came first.
     */
    init {
        viewModelScope.launch { refreshing.collect { open -> update { copy(pickerOpen = open) } } }
    }

    /** Loads the server's libraries into the picker (RefreshLambda 2). */
    suspend fun loadLibraries() {
        update { copy(loading = true) }
        val libraries = runCatching { withServer { it.loadSections().map { s -> LibraryItem(s.key, s.title) } } }.getOrNull().orEmpty()
        update { copy(loading = false, libraries = libraries) }
    }

    /** refreshFromServer under the first commit's DispatchAction name (modes 9 and 14). */
    fun onStart() = refreshFromServer()

    /** testConnection under the first commit's DispatchAction name (modes 10 and 15). */
    fun onStop() = testConnection()

    fun selectLibrary(key: String) {
        // Closing the picker by clearing refreshing keeps it from reopening via the init
        // collector.
        refreshing.value = false
        update { copy(pickerOpen = false) }
        // The choice is written asynchronously. selectedKey in [state] changes only when the
        // preference store emits.
        viewModelScope.launch { libraryPrefs.select(key) }
    }

    /**
     * Held only in memory, so a new view model shows the hint again unless the app is
     * battery-exempt.
     */
    fun dismissBatteryHint() = update { copy(hintDismissed = true) }
}
