// Stand-in for Compose's Arrangement (Compose is not served): how a Row or Column spreads its
// children along its axis, as the Android gravity of the node's LinearLayout (spacing is not kept).
package unnamed;

public final class Arrangement {
    public final int gravity;

    public Arrangement(int gravity) {
        this.gravity = gravity;
    }
}
