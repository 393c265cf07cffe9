// Stand-in for Media3's size-limiting bitmap loader wrapper (Media3 is not served): hands the load
// on and scales a result larger than maxSize down.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class SizeLimitedBitmapLoader extends BitmapLoaderBase {
    public final int maxSize;
    public final int kind;
    public final BitmapLoaderBase loader;

    public SizeLimitedBitmapLoader(int maxSize, int kind, BitmapLoaderBase loader) {
        this.maxSize = maxSize;
        this.kind = kind;
        this.loader = loader;
    }

    static Bitmap limit(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        return scale >= 1f ? bitmap : Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return Futures.transform(loader.loadBitmap(uri), bitmap -> limit(bitmap, maxSize, maxSize), MoreExecutors.directExecutor());
    }
}
