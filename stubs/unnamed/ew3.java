// Stand-in for androidx.core's OnApplyWindowInsetsListener as InsetsListener implements it (androidx.core is
// not served): a = onApplyWindowInsets.
package unnamed;

import android.view.View;

public interface ew3 {
    jh6 a(View view, jh6 insets);
}
