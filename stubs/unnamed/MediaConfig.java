// Stand-in for Media3's MediaItem.LocalConfiguration (Media3 is not served): the item's URI and
// MIME type.
package unnamed;

import android.net.Uri;

public final class MediaConfig {
    public final Uri uri;
    public final String mimeType;

    public MediaConfig(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
