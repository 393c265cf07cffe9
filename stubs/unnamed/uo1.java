// Stand-in for Room's connection manager (Room is not served; short name kept from the first
// commit's RoomDatabase.close reference in DispatchAction): g = its connection pool, h = its
// support open helper. StateHolder makes one over its connection and open helper.
package unnamed;

public final class uo1 {
    public final ao0 g;
    public final xr5 h;

    public uo1(ao0 pool, xr5 openHelper) {
        this.g = pool;
        this.h = openHelper;
    }
}
