/*
 * Keeps session values in a preferences DataStore obtained through SessionDataStore.delegate and
 * publishes its data as a transformed flow that runs on the default dispatcher. Strings pass
 * through a lazily created AEAD cipher with fixed associated data and are carried as base64 text.
 * clearSession edits the same store.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import java.util.Base64;
import java.util.Objects;

import javax.crypto.AEADBadTagException;

public final class SessionStore {

    /**
     * The same associated data goes to both encrypt and decrypt, so changing it makes values
     * encrypted earlier fail decryption with AEADBadTagException.
     */
    public static final byte[] ASSOCIATED_DATA = "solvarex_session".getBytes(Charsets.UTF_8);
    /**
     * These keys name the stored preference entries; renaming one makes previously stored values
     * under the old name unreachable.
     */
    public static final Preferences.Key<String> KEY_TOKEN = new Preferences.Key<>("token");
    public static final Preferences.Key<String> KEY_URL = new Preferences.Key<>("url");
    public static final Preferences.Key<String> KEY_USER_ID = new Preferences.Key<>("user_id");
    public static final Preferences.Key<String> KEY_USERNAME = new Preferences.Key<>("username");
    public static final Preferences.Key<String> KEY_SOURCE_TYPE = new Preferences.Key<>("source_type");
    public static final Preferences.Key<String> KEY_MACHINE_ID = new Preferences.Key<>("machine_id");

    public final Context context;
    /**
     * The cipher is built by SessionLambda(25, this) on its first getValue(), so none exists until
     * encrypt or decrypt runs.
     */
    public final Lazy cipher;
    public final Flow sessionFlow;

    public SessionStore(Context context) {
        this.context = context;

        final SessionLambda initializer = new SessionLambda(25, this);

        this.cipher = LazyKt.lazy(initializer);

        final Flow data = SessionDataStore.delegate.getValue(context, SessionDataStore.properties[0]).getData();

        // The raw preferences flow is wrapped together with this store before the dispatcher is
        // applied.
        Flow transformed = new FlowTransform(9, data, this);

        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        final CoroutineContext flowContext = defaultDispatcher;
        // flowOn does not accept a context that contains a Job, so such a context is rejected here
        // with IllegalArgumentException.
        if (flowContext.get(Job.Key) != null) {
            Intrinsics.throwIllegalArgument("Flow context cannot contain job in it. Had " + flowContext);
            throw null;
        }
        // Move the flow onto flowContext unless that context is empty
        if (flowContext != EmptyCoroutineContext.INSTANCE) {
            if (transformed instanceof FusibleFlow) {
                transformed = FlowKt.flowOn(transformed, flowContext);
            } else {
                transformed = FlowKt.flowOn(transformed, flowContext);
            }
        }
        this.sessionFlow = transformed;
    }

    /**
     * Reverses encrypt: base64 text is decoded, decrypted with the associated data and read as
     * UTF-8. Malformed base64 throws IllegalArgumentException, and altered or mismatched
     * ciphertext throws AEADBadTagException.
     */
    public static final String decrypt(SessionStore sessionStore, String encoded) throws AEADBadTagException {
        final byte[] ciphertext = Base64.getDecoder().decode(encoded);

        final Object value = sessionStore.cipher.getValue();

        final byte[] plaintext = ((AeadCipher) value).decrypt(ciphertext, ASSOCIATED_DATA);

        return new String(Objects.requireNonNull(plaintext), Charsets.UTF_8);
    }

    /**
     * Encodes the text as UTF-8, encrypts it with the associated data and returns base64 that
     * decrypt accepts.
     */
    public static final String encrypt(SessionStore sessionStore, String password) {
        final AeadCipher aeadCipher = (AeadCipher) sessionStore.cipher.getValue();

        final byte[] bytes = password.getBytes(Charsets.UTF_8);

        return Base64.getEncoder().encodeToString(aeadCipher.encrypt(bytes, ASSOCIATED_DATA));
    }

    /**
     * Runs an edit on the session store with a ConditionCheck(2, null, 7) transform. If the edit
     * suspends, COROUTINE_SUSPENDED is passed back so the caller resumes later; otherwise Unit is
     * returned.
     */
    public final Object clearSession(final Continuation continuation) {

        final DataStoreDelegate delegate = SessionDataStore.delegate;

        final PropertyReference property = SessionDataStore.properties[0];

        Object result = PreferencesKt.edit(delegate.getValue(context, property), new ConditionCheck(2, null, 7), continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
