// Stand-in for Media3's DrmConfiguration.Builder (Media3 is not served): the settings a DrmConfig
// is built from.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigBuilder {
    public UUID uuid;
    public Uri uri;
    public LicenseListener listener;
    public boolean clearKeysAllowed;
    public boolean multiSession;
    public boolean forceSingleSession;
    public ProvisioningSpec provisioning;
    public byte[] data;
}
