// Stand-in for Compose's TweenSpec (Compose is not served): an animation's duration and easing.
// Animations jump to their end here; the spec is kept for whoever reads it.
package unnamed;

public final class TweenSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final CubicBezierEasing easing;

    public TweenSpec(int durationMillis, int delayMillis, CubicBezierEasing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
