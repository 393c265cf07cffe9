// Stand-in for Compose's Density as a conversion scope: dp to px.
package unnamed;

public final class DensityScope {
    public final float density;

    public DensityScope(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
