// Stand-in for Media3's DataSpec (Media3 is not served): the URI to read, from which position,
// and the cache key the data is stored under.
package unnamed;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;
    public final long position;
    public final String key;

    public DataRequest(Uri uri, long position, String key) {
        this.uri = uri;
        this.position = position;
        this.key = key;
    }
}
