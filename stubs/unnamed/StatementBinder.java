// Stand-in for androidx.sqlite's SupportSQLiteProgram as Room's query binds it (bindDouble takes the value
// first, as the decompiled caller passes it).
package unnamed;

public interface StatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
