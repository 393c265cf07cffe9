// Stand-in for Media3's DrmSessionManager (Media3 is not served): tells whether a format needs DRM
// and hands out the session that decrypts it.
package unnamed;

import android.os.Looper;

public interface DrmSessionSource {
    int getCryptoType(TrackFormat format);

    DrmSessionHandle acquireSession(DrmEventDispatcher eventDispatcher, TrackFormat format);

    void prepare(Looper looper, PlayerIdentity playerId);
}
