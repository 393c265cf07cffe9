// Stand-in for Room's RoomOpenDelegate (Room is not served), under the short name NopDelegate
// extends: the schema version and identity hashes, and the callbacks a database's open helper
// runs on its connection (create and drop the tables, open, before and after migrating, and
// validate the schema: a..g).
package unnamed;

public abstract class vf1 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    protected vf1(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(SqlConnection connection);

    public abstract void b(SqlConnection connection);

    public abstract void c(SqlConnection connection);

    public abstract void d(SqlConnection connection);

    public abstract void e(SqlConnection connection);

    public abstract void f(SqlConnection connection);

    public abstract n5 g(SqlConnection connection);
}
