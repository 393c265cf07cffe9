// Stand-in for Compose's DefaultIntrinsicMeasurable (Compose is not served): a child measured for
// one intrinsic size (min or max, width or height) as if it were measured normally.
package unnamed;

public final class IntrinsicChildAdapter {
    public final IntrinsicChild child;
    public final MinMaxKind minMax;
    public final Dimension dimension;

    public IntrinsicChildAdapter(IntrinsicChild child, MinMaxKind minMax, Dimension dimension, int unused) {
        this.child = child;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    /** The child's intrinsic size on the asked axis, given the other axis. */
    public int intrinsicSize(int other) {
        if (dimension == Dimension.Width) {
            return minMax == MinMaxKind.Max ? child.maxIntrinsicWidth(other) : child.minIntrinsicWidth(other);
        }
        return minMax == MinMaxKind.Max ? child.maxIntrinsicHeight(other) : child.minIntrinsicHeight(other);
    }
}
