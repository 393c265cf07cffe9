// Stand-in for androidx.core's OnApplyWindowInsetsListener (androidx.core is not served).
package unnamed;

import android.view.View;

public interface InsetsCallback {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
