// Stand-in for Compose's ResourceFont: a font resource id, its weight and variation settings.
package unnamed;

public final class FontResource {
    public final int resId;
    public final FontWeightValue weight;
    public final FontVariations variations;

    public FontResource(int resId, FontWeightValue weight, FontVariations variations) {
        this.resId = resId;
        this.weight = weight;
        this.variations = variations;
    }
}
