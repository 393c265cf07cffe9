// Stand-in for Compose's Box helpers as the decompiled callers name them (Compose is not served):
// the box measure policy (LayoutPolicy.BOX) and an empty Box (Widgets.box).
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    public static LayoutPolicy measurePolicy(Alignment contentAlignment, boolean propagateMinConstraints) {
        return LayoutPolicy.BOX;
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        Widgets.box(modifier, composer, changed);
    }
}
