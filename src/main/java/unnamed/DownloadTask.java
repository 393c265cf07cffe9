package unnamed;

public final class DownloadTask {
    public long downloadedBytes;
    public long lastUpdateTime;
    /**
     * Volatile so a cancel set on another thread is seen by the transfer.
     */
    public volatile boolean cancelled;
    public final DownloadClient client;
    public final FileStore fileSystem;
    public final DataRequest request;
    /**
     * 131072 bytes, that is 128 KiB, allocated once per task.
     */
    public final byte[] buffer = new byte[131072];
    public final ProgressListener listener;
    public final String url;
    public long startOffset;

    public DownloadTask(DownloadClient client, DataRequest request, ProgressListener listener) {
        this.client = client;
        this.fileSystem = client.fileStore;
        this.request = request;
        this.listener = listener;
        // A request key, when present, takes priority over the URI string.
        this.url = this.request.key != null
                ? this.request.key : this.request.uri.toString();
        // Starts at the request position and is not final, so it can move forward.
        this.startOffset = this.request.position;
    }

}
