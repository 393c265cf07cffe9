// Stand-in for androidx.core's WindowInsetsCompat as InsetsListener sees it (androidx.core is not served): a is
// its implementation (gh6, over the platform WindowInsets), b is CONSUMED.
package unnamed;

import android.view.WindowInsets;

public final class jh6 {
    public static final jh6 b = new jh6(null);

    public final gh6 a;

    public jh6(WindowInsets insets) {
        this.a = new gh6(insets);
    }
}
