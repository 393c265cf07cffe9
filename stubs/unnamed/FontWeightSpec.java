// Stand-in for Compose's FontWeight as the font resolver gets it (100..1000).
package unnamed;

public final class FontWeightSpec {
    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
