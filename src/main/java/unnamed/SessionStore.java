package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;

import java.util.Base64;
import java.util.Objects;

import javax.crypto.AEADBadTagException;

/**
 * Keeps session fields in a preferences DataStore and encrypts secret values with an AEAD cipher
 * that is built on first use.
 */
public final class SessionStore {

    /**
     * The associated data binds each ciphertext to this label. Decrypt must pass the same bytes or
     * authentication fails with AEADBadTagException, so changing it makes stored values
     * unreadable.
     */
    public static final byte[] ASSOCIATED_DATA = "solvarex_session".getBytes(DefaultCharset.CHARSET);
    public static final PreferenceKey KEY_TOKEN = new PreferenceKey("token");
    public static final PreferenceKey KEY_URL = new PreferenceKey("url");
    public static final PreferenceKey KEY_USER_ID = new PreferenceKey("user_id");
    public static final PreferenceKey KEY_USERNAME = new PreferenceKey("username");
    public static final PreferenceKey KEY_SOURCE_TYPE = new PreferenceKey("source_type");
    public static final PreferenceKey KEY_MACHINE_ID = new PreferenceKey("machine_id");

    public final Context context;
    public final SafeLazy cipher;
    public final DownloadFlow sessionFlow;

    public SessionStore(Context context) {
        this.context = context;

        // The cipher is created on the first getValue call, not in the constructor.
        final SessionLambda initializer = new SessionLambda(25, this);

        this.cipher = new SafeLazy(initializer);

        final DownloadFlow data = SessionDataStore.delegate.getValue(context, SessionDataStore.properties[0]).dataStore.getData();

        DownloadFlow transformed = new FlowTransform(9, data, this);

        final CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        final CoroutineContext flowContext = ActionHandler.context;
        // A flow context holding a Job is rejected before any flow is built.
        if (flowContext.get(HeaderKeys.KEY_JOB) != null) {
            FlowChecks.requireNoJob(flowContext, "Flow context cannot contain job in it. Had ");
            throw null;
        }
        // Move the flow onto flowContext unless that context is empty
        if (flowContext != ContextDefaults.DEFAULT) {
            // Fusible flows merge the context into themselves; any other flow is wrapped in a
            // ChannelFlowOperator.
            if (transformed instanceof FusibleFlow) {
                transformed = FusibleFlow.fuse((FusibleFlow) transformed, flowContext, 0, null, 6);
            } else {
                transformed = new ChannelFlowOperator(transformed, flowContext, 0, null, 12);
            }
        }
        this.sessionFlow = transformed;
    }

    /**
     * Input is standard Base64 of the ciphertext. Malformed Base64 throws
     * IllegalArgumentException, and altered or foreign ciphertext throws AEADBadTagException.
     */
    public static final String decrypt(SessionStore sessionStore, String encoded) throws AEADBadTagException {
        final byte[] ciphertext = Base64.getDecoder().decode(encoded);

        final Object value = sessionStore.cipher.getValue();

        final byte[] plaintext = ((AeadCipher) value).decrypt(ciphertext, ASSOCIATED_DATA);

        return new String(Objects.requireNonNull(plaintext), DefaultCharset.CHARSET);
    }

    /**
     * Output is standard Base64, the format decrypt expects.
     */
    public static final String encrypt(SessionStore sessionStore, String password) {
        final AeadCipher aeadCipher = (AeadCipher) sessionStore.cipher.getValue();

        final byte[] bytes = password.getBytes(DefaultCharset.CHARSET);

        return Base64.getEncoder().encodeToString(aeadCipher.encrypt(bytes, ASSOCIATED_DATA));
    }

    public final Object clearSession(final CoroutineContinuation continuation) {

        final DataStoreDelegate delegate = SessionDataStore.delegate;

        final PropertyReference property = SessionDataStore.properties[0];

        Object result = CoroutineUtilsKt.collectFirst(delegate.getValue(context, property), new ConditionCheck(2, null, 7), continuation);

        // Returns COROUTINE_SUSPENDED while the store update is pending, and Unit once it has
        // completed.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
