/*
 * Immutable DRM configuration built from a DrmConfigBuilder: scheme UUID, license URI, listener,
 * session flags, provisioning spec and key data. The constructor checks and copies the builder's
 * values. equals and hashCode use every field, comparing key data by content.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmConfig {

    public static final String key0;
    public static final String key1;
    public static final String key2;
    public static final String key3;
    public static final String key4;
    public static final String key5;
    public static final String key6;
    public static final String key7;

    public final UUID uuid;
    public final Uri uri;
    public final LicenseListener listener;
    public final boolean clearKeysAllowed;
    public final boolean multiSession;
    public final boolean forceSingleSession;
    public final ProvisioningSpec provisioning;
    public final byte[] data;

    static {
        String info = MediaUtil.INFO;

        // Integer.toString in radix 36 turns 0 to 7 into the one-character strings "0" to "7".
        key0 = Integer.toString(0, 36);
        key1 = Integer.toString(1, 36);
        key2 = Integer.toString(2, 36);
        key3 = Integer.toString(3, 36);
        key4 = Integer.toString(4, 36);
        key5 = Integer.toString(5, 36);
        key6 = Integer.toString(6, 36);
        key7 = Integer.toString(7, 36);
    }

    public DrmConfig(DrmConfigBuilder builder) {
        // A multi-session config without a license URI fails here with IllegalStateException.
        Preconditions.checkState(!(builder.multiSession && builder.uri == null));
        UUID uuid = builder.uuid;
        // Dereferences uuid, so a null scheme UUID throws NullPointerException before any field is
        // set.
        uuid.getClass();
        this.uuid = uuid;
        this.uri = builder.uri;
        this.listener = builder.listener;
        this.clearKeysAllowed = builder.clearKeysAllowed;
        this.multiSession = builder.multiSession;
        this.forceSingleSession = builder.forceSingleSession;
        this.provisioning = builder.provisioning;
        byte[] keyData = builder.data;
        // Copies the key bytes so later changes to the builder's array leave this config
        // unchanged. A null array stays null.
        this.data = keyData != null ? Arrays.copyOf(keyData, keyData.length) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrmConfig) {
            DrmConfig other = (DrmConfig) obj;
            if (this.uuid.equals(other.uuid) && Objects.equals(this.uri, other.uri) && Objects.equals(this.listener, other.listener) && this.clearKeysAllowed == other.clearKeysAllowed && this.multiSession == other.multiSession && this.forceSingleSession == other.forceSingleSession && this.provisioning.equals(other.provisioning) && Arrays.equals(this.data, other.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uuid.hashCode();
        Uri uri = this.uri;

        // Standard 31-multiplier chain in field order: uuid, uri, listener, clearKeysAllowed,
        // multiSession, forceSingleSession, provisioning, data. A null uri counts as 0, and
        // booleans count as 1 or 0.
        int iHashCode = (Objects.hashCode(this.listener) + (((hashCode * 31) + (uri != null ? uri.hashCode() : 0)) * 31)) * 31 + (this.clearKeysAllowed ? 1 : 0);
        return Arrays.hashCode(this.data) + ((this.provisioning.hashCode() + ((((iHashCode * 31) + (this.multiSession ? 1 : 0)) * 31 + (this.forceSingleSession ? 1 : 0)) * 31)) * 31);
    }

}
