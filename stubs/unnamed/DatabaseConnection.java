// Stand-in for androidx.sqlite's connection over an android.database.sqlite.SQLiteDatabase
// (androidx.sqlite is not served): statements and transactions. A deferred transaction goes
// through the hidden SQLiteSession when reflection reaches it.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

public final class DatabaseConnection {
    /** SQLiteSession.beginTransaction(int mode, listener, int flags, cancellationSignal), or null. */
    public static final LazyValue beginMethod = new LazyValue(() -> {
        try {
            Method method = Class.forName("android.database.sqlite.SQLiteSession").getDeclaredMethod("beginTransaction", int.class,
                    android.database.sqlite.SQLiteTransactionListener.class, int.class, android.os.CancellationSignal.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    });

    /** SQLiteDatabase.getThreadSession(), or null. */
    public static final LazyValue sessionGetter = new LazyValue(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    });

    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public CompiledStatement compileStatement(String sql) {
        return new CompiledStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void beginImmediateTransaction() {
        database.beginTransactionNonExclusive();
    }

    public void markSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
