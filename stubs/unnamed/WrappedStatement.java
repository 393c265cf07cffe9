// Stand-in for androidx.sqlite's statement that returns rows, under the names the framework
// driver's statement wrapper (DelegatingStatement) calls (androidx.sqlite is not served).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class WrappedStatement extends SqlStatement {
    public WrappedStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }

    public void bindString(int index, String value) {
        bindText(index, value);
    }

    public boolean executeStep() {
        return step();
    }

    public String getStringAt(int index) {
        return getText(index);
    }
}
