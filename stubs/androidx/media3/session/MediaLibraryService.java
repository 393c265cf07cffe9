// Stand-in for Media3's MediaLibraryService (Media3 is not served): a MediaSessionService whose
// session is a library session; n is the library lookup, the same session unless overridden.
package androidx.media3.session;

import unnamed.ConnectedController;
import unnamed.PlaybackSession;

public abstract class MediaLibraryService extends MediaSessionService {
    public PlaybackSession n(ConnectedController controller) {
        return j(controller);
    }
}
