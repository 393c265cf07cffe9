// Stand-in for Compose's vector defaults (Compose is not served): the default path fill type
// (NonZero, 0) that a vector group's defaults read.
package unnamed;

public final class VectorDefaults {
    public static final int flag = 0;
    public static final int FILL_TYPE = flag;
    public static final int DEFAULT_FILL_TYPE = flag;

    /** Offset.Unspecified as an AnimationVector2D (Offset.VectorConverter). */
    public static final Vector2 unspecified = new Vector2(Float.NaN, Float.NaN);
}
