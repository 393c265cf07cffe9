// Stand-in for Media3's CacheDataSource (Media3 is not served): reads from the network (okhttp)
// into the FileStore.
package unnamed;

import okhttp3.OkHttpClient;

public final class DownloadClient {
    public final FileStore fileStore;
    public final OkHttpClient httpClient;

    public DownloadClient(FileStore fileStore, OkHttpClient httpClient) {
        this.fileStore = fileStore;
        this.httpClient = httpClient;
    }
}
