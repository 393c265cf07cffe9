// Stand-in for Coil's BitmapImage: an image over a Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage implements ImageData {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
