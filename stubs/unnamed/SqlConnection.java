// Stand-in for androidx.sqlite's SQLiteConnection (androidx.sqlite is not served): prepares
// statements on the database an open helper opened.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SqlConnection {
    public final SQLiteDatabase database;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public final SqlStatement prepare(String sql) {
        return new SqlStatement(database, sql);
    }
}
