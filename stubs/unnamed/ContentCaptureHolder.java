// Stand-in for androidx.core's ContentCaptureSessionCompat (androidx.core is not served): a view's
// content-capture session and the view it belongs to.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHolder {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureHolder(int kind, ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
