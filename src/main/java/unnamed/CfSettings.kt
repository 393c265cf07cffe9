package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The metadata API settings (files/datastore/cf_metadata.preferences_pb). */
val Context.metadataDataStore: DataStore<Preferences> by DataStoreDelegate("cf_metadata")

/** The metadata API's base URL (primary) and read token (secondary) as the user saved them. */
class PreferenceStore(val context: Context) {
    // A missing base URL reads as "". A missing token stays null.
    val primaryValues: Flow<String> = context.metadataDataStore.data.map { it[primaryKey] ?: "" }
    val secondaryValues: Flow<String?> = context.metadataDataStore.data.map { it[secondaryKey] }

    companion object {
        /**
         * These key names are what is stored on disk; renaming one drops the saved value.
         */
        val primaryKey = stringPreferencesKey("cf_base_url")
        val secondaryKey = stringPreferencesKey("cf_read_token")
    }
}

/** The metadata API form in Settings; [result] is the last "Test connection" outcome. */
data class FormState(
    @JvmField val baseUrl: String = "",
    @JvmField val readToken: String = "",
    @JvmField val testing: Boolean = false,
    @JvmField val result: CfTestResult? = null,
) : he5()

/** FormState as the fields' edit lambdas (ViewModelActionLambda cases 28, 29) name it. */
abstract class he5 {
    companion object {
        /** FormState.copy; [mask] bits = fields kept (1 baseUrl, 2 readToken, 4 testing, 8 result). */
        @JvmStatic
        fun a(state: he5, baseUrl: String?, readToken: String?, testing: Boolean, result: Any?, mask: Int): FormState {
            // Any he5 other than FormState throws ClassCastException.
            val form = state as FormState
            // Example: mask 14 keeps readToken, testing and result and takes the new baseUrl. A
            // string field not kept must be passed non-null, or !! throws.
            return FormState(
                if (mask and 1 != 0) form.baseUrl else baseUrl!!,
                if (mask and 2 != 0) form.readToken else readToken!!,
                if (mask and 4 != 0) form.testing else testing,
                if (mask and 8 != 0) form.result else result as CfTestResult?,
            )
        }
    }
}

/** ColorHolder as the fields' edit lambdas (ViewModelActionLambda cases 28, 29) name it: [d] its state. */
abstract class je5 : ViewModel() {
    @JvmField val d = zn5(FormState())
}

/** Saves a field's edit: kind 1 the base URL, 2 the token (PreferenceWriter's cases). */
class ie5(private val owner: je5, private val text: String, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = PreferenceWriter(owner as ColorHolder, text, kind)(scope)
}

/**
 * The view model of the metadata API settings (Settings screen: base URL and token fields, Test
 * connection). Edits are saved as they are typed (PreferenceWriter); a test runs with the values
 * shown.
 */
class ColorHolder(val store: PreferenceStore, private val client: CfMetadataClient) : je5() {
    /**
     * state is d itself, so updates through either name act on one flow.
     */
    @JvmField val state = d

    /** Loads the stored values; edits and tests wait for it, so the load never overwrites them. */
    private val loading = viewModelScope.launch { PreferenceWriter(this@ColorHolder, caseId = 0)(this) }

    fun onBaseUrlChange(baseUrl: String) {
        viewModelScope.launch {
            loading.join()
            // The field is updated before saving so it shows the typed text at once. The old test
            // result is cleared because it no longer matches the values.
            state.update { it.copy(baseUrl = baseUrl, result = null) }
            PreferenceWriter(this@ColorHolder, baseUrl, 1)(this)
        }
    }

    fun onTokenChange(token: String) {
        viewModelScope.launch {
            loading.join()
            // Same order and clearing as for the base URL.
            state.update { it.copy(readToken = token, result = null) }
            PreferenceWriter(this@ColorHolder, token, 2)(this)
        }
    }

    /** Tests [form]'s base URL and token (marked testing by the caller) and shows the outcome. */
    suspend fun runTest(form: FormState) {
        // Leading and trailing spaces are not sent.
        val result = client.testConnection(form.baseUrl.trim(), form.readToken.trim())
        // testing is cleared whatever the outcome.
        state.update { it.copy(testing = false, result = result) }
    }

    fun testConnection() {
        viewModelScope.launch {
            loading.join()
            // viewModelScope runs on the main thread and nothing suspends between this check and
            // the update, so two quick taps start only one test.
            val form = state.value
            if (form.testing) return@launch
            state.update { it.copy(testing = true, result = null) }
            // form is the snapshot taken before testing was set.
            runTest(form)
        }
    }
}
