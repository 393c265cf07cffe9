// Stand-in for Compose's runtime error reporting (Compose is not served): a misuse is logged.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("Compose", message);
    }
}
