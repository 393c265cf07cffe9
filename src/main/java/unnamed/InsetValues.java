/*
 * An immutable four-sided inset in android.graphics.Insets order (left, top, right, bottom), with
 * conversion to and from the platform type, a side-by-side maximum, and value equality. Every
 * factory path goes through of, which returns the shared ZERO instance when all four sides are
 * zero. Two zero results can therefore be the same object, while nonzero values must be compared
 * with equals.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetValues {
    public static final InsetValues ZERO;
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    static {
        ZERO = new InsetValues(0, 0, 0, 0);
    }

    public InsetValues(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value for each side. For example, (1,5,0,2) with (3,2,0,0) gives (3,5,0,2).
     * Both arguments must be non-null.
     */
    public static InsetValues union(final InsetValues insetValues, final InsetValues insetValues2) {
        return of(Math.max(insetValues.left, insetValues2.left), Math.max(insetValues.top, insetValues2.top), Math.max(insetValues.right, insetValues2.right), Math.max(insetValues.bottom, insetValues2.bottom));
    }

    /**
     * Arguments are left, top, right and bottom, in that order.
     */
    public static InsetValues of(final int n, final int n2, final int n3, final int n4) {
        if (n == 0 && n2 == 0 && n3 == 0 && n4 == 0) {
            return InsetValues.ZERO;
        }
        return new InsetValues(n, n2, n3, n4);
    }

    public static InsetValues fromInsets(final Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InsetValues.class != o.getClass()) {
            return false;
        }
        final InsetValues insetValues = (InsetValues)o;
        return this.bottom == insetValues.bottom && this.left == insetValues.left && this.right == insetValues.right && this.top == insetValues.top;
    }

    @Override
    public final int hashCode() {
        // Hash built with multiplier 31 over the same four fields equals compares, so equal values
        // hash alike. For example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append('}').toString();
    }
}
