/*
 * Downloads one request's URI with OkHttp into the file that the file store maps to the request's
 * key. When the request position is positive, it resumes from there with a Range header. Reads go
 * through one reusable buffer, and each chunk is written, counted and reported to the listener.
 * Another thread may stop the loop by setting cancelled.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

import okhttp3.Request;
import okhttp3.Response;

public final class DownloadTask {
    public long downloadedBytes;
    public long lastUpdateTime;
    public volatile boolean cancelled;
    public final DownloadClient client;
    public final FileStore fileSystem;
    public final DataRequest request;
    /**
     * 131072 bytes is 128 KiB, the largest chunk read per loop pass.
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
        // A request key, when set, names the cache file; otherwise the URI string does.
        this.url = this.request.key != null
                ? this.request.key : this.request.uri.toString();
        this.startOffset = this.request.position;
    }

    /**
     * Fetches the request's URI over the client into the file store under the request's key,
     * reporting progress, until done or cancelled (then InterruptedIOException). Returns the bytes
     * stored.
     */
    public long cache() throws IOException {
        Request.Builder builder = new Request.Builder().url(request.uri.toString());
        if (startOffset > 0) {
            builder.header("Range", "bytes=" + startOffset + "-");
        }
        try (Response response = client.httpClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // Any success code other than 206 means the server sent the whole body, so the offset
            // resets and the file is overwritten instead of appended.
            if (response.code() != 206) {
                startOffset = 0;
            }
            long length = response.body().contentLength();
            // An unknown length gives -1; for example, offset 5000 with a 20000-byte body reports
            // a total of 25000.
            long total = length < 0 ? -1 : startOffset + length;
            downloadedBytes = startOffset;
            try (InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(fileSystem.fileFor(url), startOffset > 0)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The flag is checked after each read and before the write, so a chunk read
                    // after cancelling is never written.
                    if (cancelled) {
                        throw new InterruptedIOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    downloadedBytes += n;
                    lastUpdateTime = System.currentTimeMillis();
                    listener.onProgress(total, downloadedBytes, n);
                }
            }
        }
        return downloadedBytes;
    }
}
