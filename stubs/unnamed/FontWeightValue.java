// Stand-in for Compose's FontWeight as the decompiled callers name it (STRONG = SemiBold, 600).
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue STRONG = new FontWeightValue(600);
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
