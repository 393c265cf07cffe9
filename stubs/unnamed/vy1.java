// Stand-in for Compose's CompositionContext of a composer (Compose is not served): the composer it
// belongs to, its key hash, and f = the composition locals it hands to subcompositions.
package unnamed;

public final class vy1 {
    public final Composer composer;
    public final long compoundHashKey;
    public final MutableValue f = new MutableValue(null);

    public vy1(Composer composer, long compoundHashKey) {
        this.composer = composer;
        this.compoundHashKey = compoundHashKey;
    }
}
