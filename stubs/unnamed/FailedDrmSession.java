// Stand-in for Media3's ErrorStateDrmSession (Media3 is not served): a session that failed to open
// and only holds its error.
package unnamed;

public final class FailedDrmSession implements DrmSessionHandle {
    public final ErrorCodeException error;

    public FailedDrmSession(ErrorCodeException error) {
        this.error = error;
    }
}
