// Stand-in for Compose's Alignment / Alignment.Vertical / Alignment.Horizontal (Compose is not
// served): where children sit in a Row, Column or Box, as the Android gravity the node's
// LinearLayout gets (see LayoutPolicy). The decompiled callers also name it e00, VerticalAlignment.
package unnamed;

public class Alignment implements e00, d00 {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
