// Stand-in for Media3's DataSourceBitmapLoader (Media3 is not served): decodes a local artwork
// file, limited to the configured size.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Decodes at once on the caller's thread, reading only the URI's path as a local file; Media3's
 * loader reads through a data source on a background executor.
 */
public final class DecodingBitmapLoader extends BitmapLoaderBase {
    public final BitmapLoaderConfig config;

    public DecodingBitmapLoader(BitmapLoaderConfig config) {
        this.config = config;
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
        if (bitmap == null) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("Can't decode " + uri));
        }
        return Futures.immediateFuture(config.applyLimit ? SizeLimitedBitmapLoader.limit(bitmap, config.maxBitmapSize, config.maxBitmapSize) : bitmap);
    }
}
