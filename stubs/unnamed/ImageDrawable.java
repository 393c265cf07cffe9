// Stand-in for Coil's ImageDrawable: a Drawable over any other Image (nothing to draw for an image this stand-in cannot render).
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ImageDrawable extends Drawable {
    public final ImageData image;

    public ImageDrawable(ImageData image) {
        this.image = image;
    }

    /**
     * Draws nothing, unlike Coil, which draws the wrapped image.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
