// Stand-in for Compose's EmptyBoxMeasurePolicy.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class Policies {
    public static final MeasurePolicy EMPTY_BOX = new MeasurePolicy(new LayoutPolicy(LinearLayout.VERTICAL, Gravity.NO_GRAVITY));

    private Policies() {
    }
}
