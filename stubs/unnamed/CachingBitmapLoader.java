// Stand-in for Media3's CacheBitmapLoader (Media3 is not served): repeats the last load's result
// for the same URI.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class CachingBitmapLoader extends BitmapLoaderBase {
    public final BitmapLoaderBase loader;
    private Uri lastUri;
    private ListenableFuture<Bitmap> lastResult;

    public CachingBitmapLoader(BitmapLoaderBase loader) {
        this.loader = loader;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        if (lastResult == null || !uri.equals(lastUri)) {
            lastUri = uri;
            lastResult = loader.loadBitmap(uri);
        }
        return lastResult;
    }
}
