// Stand-in for androidx.sqlite's throwSQLiteException (androidx.sqlite is not served), under the
// short name DelegatingStatement calls; the same short name also holds Compose's Dialog (b).
package unnamed;

import android.database.sqlite.SQLiteException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j63 {
    private j63() {
    }

    /** Throws the SQLite error of that result code (21 misuse, 25 range). */
    public static void K(int code, String message) {
        // A null message shows here as "message: null"; androidx.sqlite leaves that part out.
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }

    /** Compose's requireLayoutNode (the focus code's j63.C): the layout node a focus target sits in (none here). */
    public static zp2 C(gu1 node) {
        return null;
    }

    /** Compose's Dialog (ScreenComposable): the content shown in place as the stand-in dialog. */
    public static void b(Function0 onDismissRequest, d71 properties, Function2 content, Composer composer, int changed) {
        Widgets.dialog(onDismissRequest, content, composer);
    }
}
