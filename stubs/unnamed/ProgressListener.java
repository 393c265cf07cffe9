// Stand-in for Media3's CacheWriter.ProgressListener (Media3 is not served).
package unnamed;

public interface ProgressListener {
    /** requestLength is -1 when the length is unknown. */
    void onProgress(long requestLength, long bytesCached, long newBytesCached);
}
