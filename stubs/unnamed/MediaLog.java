// Stand-in for Media3's Log (Media3 is not served).
package unnamed;

import android.util.Log;

public final class MediaLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
