// Stand-in for Compose's fling spline result (Compose is not served): the distance coefficient at a
// point of the curve and its slope (the velocity coefficient), as EasingCurves.interpolate gives them.
package unnamed;

public final class EasingResult {
    public final float value;
    public final float slope;

    public EasingResult(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
