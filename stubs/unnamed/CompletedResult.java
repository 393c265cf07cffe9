// Stand-in for Coil's SuccessResult (Coil is not served): the decoded bitmap, and whether it came
// from the memory cache.
package unnamed;

import android.graphics.Bitmap;

public final class CompletedResult extends LoadResult {
    public final Bitmap bitmap;
    public final ImageRequest request;
    public final boolean fromMemoryCache;
    public final boolean placeholderCached;

    public CompletedResult(Bitmap bitmap, ImageRequest request, boolean fromMemoryCache, boolean placeholderCached) {
        this.bitmap = bitmap;
        this.request = request;
        this.fromMemoryCache = fromMemoryCache;
        this.placeholderCached = placeholderCached;
    }

    @Override
    public ImageRequest request() {
        return request;
    }

    @Override
    public Bitmap image() {
        return bitmap;
    }
}
