// Stand-in holder for Compose's error reporting under the short name the decompiled callers use
// (Compose is not served): d reports a misuse to the log, and the caller carries on.
package unnamed;

import android.util.Log;

public final class ue2 {
    private ue2() {
    }

    public static void d(String message) {
        Log.e("Compose", message);
    }

    /** require(false) { message }. */
    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
