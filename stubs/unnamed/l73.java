// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat (androidx.core is not
// served): the lower and upper insets an animation moves between.
package unnamed;

public final class l73 {
    public final InsetValues lower;
    public final InsetValues upper;

    public l73(InsetValues lower, InsetValues upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
