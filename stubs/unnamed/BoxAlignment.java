// Stand-in for Compose's two-dimensional Alignment (Alignment.CenterStart / CenterEnd) as the decompiled
// callers declare it.
package unnamed;

public final class BoxAlignment extends Alignment {
    public BoxAlignment(int gravity) {
        super(gravity);
    }
}
