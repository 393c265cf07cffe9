// Stand-in for Media3's display-size bitmap limiter (Media3 is not served): scales artwork down to
// the limits measured from the screen.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.primitives.ImmutableIntArray;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class DisplaySizedBitmapLoader extends BitmapLoaderBase {
    public final BitmapLoaderBase loader;
    public final ImmutableIntArray sizeLimits;

    public DisplaySizedBitmapLoader(BitmapLoaderBase loader, ImmutableIntArray sizeLimits) {
        this.loader = loader;
        this.sizeLimits = sizeLimits;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return Futures.transform(loader.loadBitmap(uri), bitmap -> SizeLimitedBitmapLoader.limit(bitmap, sizeLimits.get(0), sizeLimits.get(1)), MoreExecutors.directExecutor());
    }
}
