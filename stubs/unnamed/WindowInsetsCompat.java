// Stand-in for androidx.core's WindowInsetsCompat (androidx.core is not served): the platform
// WindowInsets it wraps, compared by them.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view is ignored here; androidx uses an attached view's root insets.
     */
    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toPlatformInsets() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
