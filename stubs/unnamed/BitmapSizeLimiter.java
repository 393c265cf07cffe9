// Stand-in for Media3's bitmap size limit (Media3 is not served): the largest side a loaded
// artwork bitmap keeps.
package unnamed;

public final class BitmapSizeLimiter {
    public final int maxSize;

    public BitmapSizeLimiter(int maxSize) {
        this.maxSize = maxSize;
    }
}
