/*
 * Injects MainActivity's members through its generated component on the first context-available
 * callback.
 */
package unnamed;

import android.content.Context;

import com.solvarex.app.MainActivity;

/**
 * Injects MainActivity's members once its context is available (Hilt's generated listener).
 */
public final class ContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        // The started flag turns later callbacks into no-ops, so injection runs at most once per
        // activity instance.
        if (!activity.started) {
            activity.started = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
