// Stand-in for a Play Services feature flag constant (id, default on).
package unnamed;

public final class ModeFlag {
    public final int id;
    public final boolean enabled;

    public ModeFlag(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
