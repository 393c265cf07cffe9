// Stand-in for Coil's DrawableImage: an image over a Drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableImage implements ImageData {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
