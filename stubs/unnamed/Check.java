// Stand-in for Firebase Crashlytics' Logger (Firebase is not served): its warnings go to the log.
package unnamed;

import android.util.Log;

public final class Check {
    private Check() {
    }

    public static void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }

    public static void throwNullPointer(String message) {
        kotlin.jvm.internal.Intrinsics.throwJavaNpe(message);
    }

    public static void fail() {
        kotlin.jvm.internal.Intrinsics.throwIllegalState();
    }

    public static void throwIndexOutOfBounds(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
