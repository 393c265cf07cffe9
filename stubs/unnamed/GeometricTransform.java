// Stand-in for Compose's TextGeometricTransform (Compose is not served): horizontal scale and skew.
package unnamed;

/**
 * Has no equals, unlike Compose's TextGeometricTransform, which compares scaleX and skewX.
 */
public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
