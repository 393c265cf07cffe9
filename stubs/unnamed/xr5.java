// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as a Closeable (not served; short name
// kept from the first commit's RoomDatabase.close reference): close() closes the database file.
package unnamed;

import java.io.Closeable;

public interface xr5 extends Closeable {
}
