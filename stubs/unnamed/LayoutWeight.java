// Stand-in for Compose's LayoutWeightElement (Modifier.weight in a Row / Column): a layout element.
package unnamed;

public final class LayoutWeight extends Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
