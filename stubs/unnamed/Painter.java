// Stand-in for Compose's Painter (Compose is not served): something an Image draws, with its
// intrinsic size (a packed float Size) and optional alpha and colour filter it may apply itself.
// The stand-in's views draw nothing, so nobody calls onDraw.
package unnamed;

public abstract class Painter {
    /** True when the painter applies alpha itself. */
    public boolean setAlpha(float alpha) {
        return false;
    }

    /** True when the painter applies the colour filter itself. */
    public boolean setColorFilter(ColorFilter colorFilter) {
        return false;
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(NodeDrawScope scope);

    /** draw(size, alpha, colorFilter): hands the alpha and the colour filter to the painter, then onDraw. */
    public final void draw(NodeDrawScope scope, long size, float alpha, ColorFilter colorFilter) {
        // Refused alpha and filters are dropped; Compose layers them instead.
        setAlpha(alpha);
        setColorFilter(colorFilter);
        onDraw(scope);
    }
}
