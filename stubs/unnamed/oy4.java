// Stand-in for Compose's remembered CompositionContextHolder (Compose is not served), as remembered
// by ComposeUiHelpers.obtainMeasureSession.
package unnamed;

public final class oy4 extends bz1 {
    public final int flags;

    public oy4(ov4 held, int flags) {
        super(held);
        this.flags = flags;
    }
}
