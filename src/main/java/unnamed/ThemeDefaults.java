/*
 * Shares one cubic Bézier easing with control points (0.1, 0.1) and (0, 1).
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final CubicBezierEasing DEFAULT_COLOR = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
