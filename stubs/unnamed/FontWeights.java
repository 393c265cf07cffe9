// Stand-in for Compose's FontWeight.SemiBold as CommonUtil names it.
package unnamed;

public final class FontWeights {
    public static final WeightValue EMPHASIS = new WeightValue(600);

    private FontWeights() {
    }
}
