// Stand-in for Room's RoomSQLiteQuery: SQL with its arguments by one-based index (type 1 long, 2 double,
// 3 string, 4 blob, 5 null).
package unnamed;

public final class BoundQuery {
    public final String sql;
    public final int[] argTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    /**
     * Unlike Room's RoomSQLiteQuery, this stub has no pool: queries are built directly, not
     * acquired and released.
     */
    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        int size = argCount + 1;
        this.argTypes = new int[size];
        this.longArgs = new long[size];
        this.doubleArgs = new double[size];
        this.stringArgs = new String[size];
        this.blobArgs = new byte[size][];
    }

    public void bindLong(int index, long value) {
        argTypes[index] = 1;
        longArgs[index] = value;
    }

    public void bindDouble(int index, double value) {
        argTypes[index] = 2;
        doubleArgs[index] = value;
    }

    public void bindString(int index, String value) {
        argTypes[index] = 3;
        stringArgs[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        argTypes[index] = 4;
        blobArgs[index] = value;
    }

    public void bindNull(int index) {
        argTypes[index] = 5;
    }
}
