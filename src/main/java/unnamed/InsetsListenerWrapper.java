/*
 * Wraps platform insets in WindowInsetsCompat, passes them to an InsetsCallback and returns its
 * result as platform insets. Below API 30 the raw insets first go to InsetsHelper.dispatchInsets
 * with the stored view. Insets equal to lastInsets are then answered without being stored. New
 * ones are stored and followed by requestApplyInsets on the view that received them.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback callback;
    public final View view;
    public WindowInsetsCompat lastInsets;

    public InsetsListenerWrapper(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.wrap(insets, v);
        int sdk = Build.VERSION.SDK_INT;

        if (sdk < 30) {
            InsetsHelper.dispatchInsets(insets, this.view);
            if (insetsCompat.equals(this.lastInsets)) {
                return this.callback.onApplyInsets(v, insetsCompat).toPlatformInsets();
            }
        }

        this.lastInsets = insetsCompat;
        insetsCompat = this.callback.onApplyInsets(v, insetsCompat);
        if (sdk >= 30) {
            return insetsCompat.toPlatformInsets();
        }

        int requestFlag = ViewFlags.value;

        v.requestApplyInsets();
        return insetsCompat.toPlatformInsets();
    }
}
