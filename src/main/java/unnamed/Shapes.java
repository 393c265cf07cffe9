/*
 * Groups eight corner shapes, from extraSmall to extraExtraLarge, as a value type with field-wise
 * equality, hashing and text form. The constructor fills every slot from the matching lf5
 * constant, in the order a through h. Static helpers build rounded shapes from a radius and expose
 * shared circle and rectangle shapes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class Shapes {

    public final yz4 extraSmall;

    public final yz4 small;

    public final yz4 medium;

    public final yz4 large;

    public final yz4 largeIncreased;

    public final yz4 extraLarge;

    public final yz4 extralargeIncreased;

    public final yz4 extraExtraLarge;

    /**
     * Every field comes from the fixed lf5 constants, so two instances built here compare equal.
     */
    public Shapes() {
        yz4 extraSmall = lf5.a;
        yz4 small = lf5.b;
        yz4 medium = lf5.c;
        yz4 large = lf5.d;
        yz4 extraLarge = lf5.f;
        yz4 largeIncreased = lf5.e;
        yz4 extralargeIncreased = lf5.g;
        yz4 extraExtraLarge = lf5.h;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes o = (Shapes) other;
        yz4 extraSmall = o.extraSmall;
        if (!Intrinsics.areEqual(this.extraSmall, extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, o.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, o.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, o.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, o.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, o.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extralargeIncreased, o.extralargeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraExtraLarge, o.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For field hashes h0 to h7 the result is h0·31^7 + h1·31^6 + … + h7, wrapping on int
        // overflow. With all hashes equal to 1 the first two steps give 31, then (1+31)·31 = 992.
        int result = this.extraSmall.hashCode() * 31;
        result = (this.small.hashCode() + result) * 31;
        result = (this.medium.hashCode() + result) * 31;
        result = (this.large.hashCode() + result) * 31;
        result = (this.extraLarge.hashCode() + result) * 31;
        result = (this.largeIncreased.hashCode() + result) * 31;
        result = (this.extralargeIncreased.hashCode() + result) * 31;
        result = this.extraExtraLarge.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }

    /** RoundedCornerShape(radius dp), as the settings screens call it. */
    public static yz4 roundedCorners(float radius) {
        // Builds a new yz4 on every call. Equal radii do not share one instance.
        return new yz4(radius);
    }

    /** CircleShape (RoundedCornerShape(50%)). */
    public static final yz4 CIRCLE = roundedCorners(50.0F);

    /** RectangleShape as CommonUtil names it. */
    public static final Object RECTANGLE = SharedInstances.RECTANGLE_SHAPE;

    /** RoundedCornerShape(radius dp). */
    public static yz4 rounded(float radius) {
        // Same result as roundedCorners.
        return roundedCorners(radius);
    }
}
