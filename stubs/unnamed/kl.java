// Stand-in for Compose's Arrangement.spacedBy(space, alignment) (Compose is not served): the stand-in
// keeps no spacing (see Arrangement), so a column laid out with it uses Arrangements.SPACED.
package unnamed;

public final class kl {
    public final float space;
    public final Object alignment;

    public kl(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
