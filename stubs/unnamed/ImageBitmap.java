// Stand-in for Compose's ImageBitmap on Android (Compose is not served): the Bitmap it wraps.
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
