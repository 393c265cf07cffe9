// Stand-in for Datatransport's SQLite event store (not served): the store a transport runtime
// closes; closing it closes its database.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;
import java.io.Closeable;

public final class t05 implements Closeable {
    public final SQLiteOpenHelper helper;

    public t05(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void close() {
        helper.close();
    }
}
