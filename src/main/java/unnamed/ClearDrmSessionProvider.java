/*
 * DRM session source that plays only clear content. A format with DRM init data reports crypto
 * type 1 and gets a session that has already failed with error code 6001. A format without it
 * reports type 0 and gets no session.
 */
package unnamed;

import android.os.Looper;

public final class ClearDrmSessionProvider implements DrmSessionSource {
    @Override
    public final int getCryptoType(TrackFormat format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final DrmSessionHandle acquireSession(DrmEventDispatcher eventDispatcher, TrackFormat format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new FailedDrmSession(new ErrorCodeException(new UnsupportedSchemeError(), 6001));
    }

    @Override
    public final void prepare(Looper looper, PlayerIdentity playerId) {
    }
}
