// Stand-in for Firebase Crashlytics' Logger (Firebase is not served): its warnings go to the log.
package unnamed;

import android.util.Log;

public final class Check {
    private Check() {
    }

    public static void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
