// Stand-in for Compose's Box helpers as the decompiled callers name them (Compose is not served):
// the box measure policy (LayoutPolicy.BOX) and an empty Box (Widgets.box).
package unnamed;

public final class Boxes {
    /** LayoutPolicy.BOX as a BoxPolicy (CommonUtil declares it so). */
    public static final BoxPolicy BOX = new BoxPolicy(LayoutPolicy.BOX.orientation, LayoutPolicy.BOX.gravity);

    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    public static BoxPolicy measurePolicy(Alignment contentAlignment, boolean propagateMinConstraints) {
        // Both arguments are ignored here; Compose honours the alignment and
        // propagateMinConstraints.
        return BOX;
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        Widgets.box(modifier, composer, changed);
    }
}
