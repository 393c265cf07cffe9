// Stand-in for androidx.core's ViewCompat content-capture setup (androidx.core is not served): a view
// left at "auto" is made important for content capture before its session is read (API 30+).
package unnamed;

import android.view.View;

public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    public static void prepare(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
