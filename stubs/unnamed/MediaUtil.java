// Stand-in for Media3's Util (Media3 is not served): the device description that its classes read
// when they load, and the check of bundles that come from another process.
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public final class MediaUtil {
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /**
     * Null stays null; a bundle whose contents can't be read (an unknown parcelable class) is
     * rejected as null.
     */
    public static Bundle sanitizeBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        try {
            bundle.isEmpty();
            return bundle;
        } catch (RuntimeException e) {
            Log.w("Util", "Ignoring an unreadable bundle", e);
            return null;
        }
    }
}
