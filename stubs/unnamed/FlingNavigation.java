// Stand-in for Compose's fling-to-move-focus support on devices with a directional input (Compose is
// not served): whether it is off, the axis it follows (1 horizontal, 2 vertical) and its owner.
package unnamed;

public final class FlingNavigation {
    public boolean disabled;
    public int orientation;
    public Object host;
}
