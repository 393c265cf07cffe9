// Stand-in holder for Compose's Box pieces under the short name the decompiled composables use
// (Compose is not served): d = the box measure policy, a = an empty Box.
package unnamed;

public final class l20 {
    private l20() {
    }

    public static LayoutPolicy d(Object alignment, boolean propagateMinConstraints) {
        // Arguments ignored; Compose's box policy uses them.
        return LayoutPolicy.BOX;
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        Widgets.box(modifier, composer, changed);
    }
}
