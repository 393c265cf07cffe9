// Stand-in for Media3's BitmapLoader (Media3 is not served): loads the artwork a session shows.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class BitmapLoaderBase {
    public abstract ListenableFuture<Bitmap> loadBitmap(Uri uri);
}
