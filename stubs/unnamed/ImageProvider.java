// Stand-in for Coil's placeholder/error/fallback image factories (Coil is not served): the image a
// request shows while loading, on error or for null data; NONE shows nothing.
package unnamed;

import android.graphics.Bitmap;

public final class ImageProvider {
    public static final ImageProvider NONE = new ImageProvider(null);

    public final Bitmap image;

    public ImageProvider(Bitmap image) {
        this.image = image;
    }
}
