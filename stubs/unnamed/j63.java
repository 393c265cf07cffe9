// Stand-in for androidx.sqlite's throwSQLiteException (androidx.sqlite is not served), under the
// short name DelegatingStatement calls.
package unnamed;

import android.database.sqlite.SQLiteException;

public final class j63 {
    private j63() {
    }

    /** Throws the SQLite error of that result code (21 misuse, 25 range). */
    public static void K(int code, String message) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
