// Stand-in for a Play Services ordering flag constant (id, default on).
package unnamed;

public final class OrderFlag {
    public final int id;
    public final boolean enabled;

    public OrderFlag(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
