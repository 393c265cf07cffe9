package unnamed

import android.content.Context
import android.os.Environment
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the Settings screen shows besides the playback settings (those come from PlaybackPrefs). */
data class SettingsUiState(
    @JvmField val versionName: String,
    @JvmField val debugLogging: Boolean,
    @JvmField val backgroundSync: Boolean,
    @JvmField val flavor: CatppuccinPalette,
)

/**
 * The Settings screen's view model: the Plex source (SessionStore: shown, and signed out from
 * Settings > Media sources), background sync (SyncStore), the Catppuccin flavour, debug
 * logging (DebugPreferences) and exporting the playback log that Logger2 writes.
 */
class SettingsViewModel(val context: Context, private val debugPreferences: DebugPreferences) : ViewModel() {
    /**
     * versionName can be null; it then shows as empty.
     */
    private val versionName: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * combine emits only after all three flows have emitted. Until then, Eagerly shows the initial
     * state: debug off, sync on, Mocha. Sync also reads as on while its key is unset.
     */
    val uiState: StateFlow<SettingsUiState> = combine(
        debugPreferences.debugLogging,
        SyncStore.dataStore(context).data.map { it[SyncStore.BACKGROUND_SYNC_KEY] ?: true },
        flavor(context),
    ) { debug, sync, flavor -> SettingsUiState(versionName, debug, sync, flavor) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsUiState(versionName, false, true, CatppuccinFlavors.MOCHA))

    private val sessions = SessionStore(context)

    /** The connected Plex source (its server URL and token), null when signed out. */
    @Suppress("UNCHECKED_CAST")
    val source: StateFlow<StoredSession?> =
        (sessions.sessionFlow as Flow<StoredSession?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Forgets the stored session (the source shows as not connected). */
    fun signOut() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch { sessions.clearSession() }
    }

    /** The outcome of the last export, shown under the export row. */
    val exportResult = MutableStateFlow<ExportResult?>(null)

    /** The settings whose context SettingsCoroutine's edits use. */
    val settings: DebugPreferences get() = debugPreferences

    fun setDebugLogging(enabled: Boolean) {
        // The in-memory flag flips at once, so logging changes before the stored value is written
        // by SettingsCoroutine kind 3.
        DebugFlags.logging = enabled
        Coroutines.launch(viewModelScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, SettingsCoroutine(this, enabled, null, 3), 0)
    }


    fun setFlavor(palette: CatppuccinPalette) {
        // Only the id is stored; flavor() then emits the new palette and uiState follows.
        viewModelScope.launch { appearance(context).edit { it[FLAVOR_KEY] = palette.id } }
    }

    /** Copies the diagnostics log (older part first) to Downloads as solvarex-playback-<time>.log. */
    fun exportPlaybackLog() {
        viewModelScope.launch {
            // The file work runs on the IO dispatcher. The result is set back in viewModelScope's
            // context.
            exportResult.value = withContext(Dispatchers.IO) {
                try {
                    val dir = File(context.filesDir, "diagnostics")
                    // playback.1.log comes first so older lines lead. Missing files are skipped
                    // and blank lines dropped.
                    val lines = listOf("playback.1.log", "playback.log")
                        .map { File(dir, it) }.filter { it.exists() }
                        .flatMap { it.readLines() }.filter { it.isNotBlank() }
                    // With no lines, no file is written.
                    if (lines.isEmpty()) {
                        ExportEmpty
                    } else {
                        // The time is local and formatted with US digits. Two exports in the same
                        // second share a name, and the later one overwrites.
                        val name = "solvarex-playback-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".log"
                        // getExternalFilesDir is null when external storage is unavailable; the
                        // file then goes to internal filesDir.
                        val downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
                        downloads.mkdirs()
                        // Every line, the last included, ends with a newline.
                        File(downloads, name).writeText(lines.joinToString("\n", postfix = "\n"))
                        // The count is of non-blank lines written.
                        ExportSaved(lines.size, name)
                    }
                } catch (e: Exception) {
                    // Any Exception ends as ExportFailed, carrying its message or, without one,
                    // its toString.
                    ExportFailed(e.message ?: e.toString())
                }
            }
        }
    }

    companion object {
        /** The chosen flavour's id (latte, frappe, macchiato, mocha) in the "appearance" store. */
        @JvmField
        val FLAVOR_KEY = stringPreferencesKey("theme_flavor")

        @JvmField
        val FLAVORS = listOf(CatppuccinFlavors.LATTE, CatppuccinFlavors.FRAPPE, CatppuccinFlavors.MACCHIATO, CatppuccinFlavors.MOCHA)

        /**
         * One delegate per process, so every call gets the same "appearance" store.
         */
        private val appearanceDelegate = DataStoreDelegate("appearance")

        @JvmStatic
        fun appearance(context: Context) = appearanceDelegate.getValue(context, null)

        /** The chosen flavour as it changes (the app's theme follows it). */
        @JvmStatic
        fun flavor(context: Context): Flow<CatppuccinPalette> =
            appearance(context).data.map { flavorOf(it[FLAVOR_KEY]) }.distinctUntilChanged()

        /** The flavour of a stored id; Mocha when none is stored. */
        @JvmStatic
        fun flavorOf(id: String?): CatppuccinPalette = FLAVORS.firstOrNull { it.id == id } ?: CatppuccinFlavors.MOCHA
    }
}
