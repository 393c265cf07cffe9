// Stand-in for MediaBrowserCompat's API 21 implementation (Media3 is not served): hands on to the
// platform MediaBrowser.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public final class MediaBrowserImpl {
    public final MediaBrowser browser;

    public MediaBrowserImpl(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback, Bundle rootHints) {
        this.browser = new MediaBrowser(context, serviceComponent, callback, rootHints);
    }
}
