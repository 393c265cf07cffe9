// Stand-in for Media3's MediaMetadata (Media3 is not served): an item's or a playlist's metadata;
// L is the empty one.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class rb3 {
    public static final rb3 L = new rb3(null, null, null, null, null);

    public final CharSequence title;
    public final CharSequence artist;
    public final Uri artworkUri;
    public final Bundle extras;
    public final Long durationMs;

    public rb3(CharSequence title, CharSequence artist, Uri artworkUri, Bundle extras, Long durationMs) {
        this.durationMs = durationMs;
        this.title = title;
        this.artist = artist;
        this.artworkUri = artworkUri;
        this.extras = extras;
    }
}
