// Stand-in for Compose's FontWeight (Compose is not served): 1..1000, DEFAULT = Normal (400).
package unnamed;

public final class WeightValue {
    public static final WeightValue DEFAULT = new WeightValue(400);

    public final int weight;

    public WeightValue(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }
}
