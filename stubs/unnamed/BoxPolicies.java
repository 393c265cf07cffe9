// Stand-in for Compose's Box measure policy factory (maybeCachedBoxMeasurePolicy).
package unnamed;

import android.widget.LinearLayout;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here; Compose passes the minimum constraints on to
        // the content.
        return new MeasurePolicy(new LayoutPolicy(LinearLayout.VERTICAL, alignment.gravity));
    }
}
