// Stand-in for Compose's size modifiers (Compose is not served), short name kept from the first
// commit's calls: c = Modifier.fillMaxSize().
package unnamed;

public final class mi5 {
    public static final Modifier c = Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1.0f);

    private mi5() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return Modifier.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.height(height). */
    public static Modifier d(Modifier modifier, float height) {
        return Modifier.height(modifier, height);
    }

    /** Modifier.size(size). */
    public static Modifier h(Modifier modifier, float size) {
        return Modifier.size(modifier, size);
    }

    /** Modifier.width(width): the stand-in lays nothing out. */
    public static Modifier l(Modifier modifier, float width) {
        return modifier;
    }

    /** Modifier.fillMaxHeight(fraction) (mask: defaulted arguments). */
    public static Modifier b(Modifier modifier, float fraction, float unused, int mask) {
        // Unchanged here; Compose's fillMaxHeight fills that fraction of the height.
        return modifier;
    }
}
