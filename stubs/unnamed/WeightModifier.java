// Stand-in for Compose's LayoutWeightElement (RowScope.weight) (Compose is not served): a layout
// element, so it leaves the node's view as it is.
package unnamed;

public final class WeightModifier extends Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
