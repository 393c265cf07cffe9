// Stand-in for Compose's LayoutWeightElement (Row/Column weight; Compose is not served): kept for the
// callers, the plain views lay out as they are.
package unnamed;

public final class WeightElement extends Modifier {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
