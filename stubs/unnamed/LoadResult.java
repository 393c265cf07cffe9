// Stand-in for Coil's ImageResult (Coil is not served): the outcome of an image request.
package unnamed;

import android.graphics.Bitmap;

public abstract class LoadResult {
    public abstract ImageRequest request();

    /** The decoded image, or the error image; null when there is none. */
    public abstract Bitmap image();
}
