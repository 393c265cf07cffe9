// Stand-in for Media3's Download (Media3 is not served): one download's request and state
// (0 queued, 2 downloading, 3 completed, 4 failed, 5 removing), its length (-1 unknown), failure
// reason (1: failed) and progress.
package unnamed;

public final class DownloadedItem {
    public final DownloadRequest request;
    public final int state;
    public final long contentLength;
    public final int failureReason;
    public final Progress progress;

    public DownloadedItem(DownloadRequest request, int state, long contentLength, int failureReason, Progress progress) {
        this.request = request;
        this.state = state;
        this.contentLength = contentLength;
        this.failureReason = failureReason;
        this.progress = progress;
    }

    public int getStatus() {
        return state;
    }

    /** Media3's DownloadProgress, updated while the file is fetched. */
    public static final class Progress {
        public volatile long bytesDownloaded;
        public volatile float percentDownloaded;
    }
}
