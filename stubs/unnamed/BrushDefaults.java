// Stand-in for Compose's Fill draw style (Compose is not served): NoBrush fills.
package unnamed;

public final class BrushDefaults {
    public static final PaintStyle NoBrush = new PaintStyle();
}
