// Stand-in for Compose's RowScope/ColumnScope weight modifier (LayoutWeightElement; Compose is not
// served): the stand-in lays nothing out, so only the weight is kept.
package unnamed;

public final class nq2 extends Modifier {
    public final float weight;
    public final boolean fill;

    public nq2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
