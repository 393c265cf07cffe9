// Stand-in for Compose's Brush (Compose is not served): what a vector path or a cursor is painted
// with. The stand-in draws nothing, so only its kind (SolidBrush) is kept.
package unnamed;

public abstract class PathBrush {
    /** Sets up paint to paint with this brush at alpha over an area of size (packed floats). */
    public abstract void applyTo(float alpha, long size, PaintHolder paint);
}
