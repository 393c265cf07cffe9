// Stand-in for androidx.core's WindowInsetsCompat.Impl (androidx.core is not served): h(typeMask) =
// getInsets(typeMask) of the platform WindowInsets it wraps (none when there are none).
package unnamed;

import android.view.WindowInsets;

public final class gh6 {
    private final WindowInsets insets;

    public gh6(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues h(int typeMask) {
        return insets == null ? InsetValues.ZERO : InsetValues.fromInsets(insets.getInsets(typeMask));
    }
}
