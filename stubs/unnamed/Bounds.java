// Stand-in for Compose's geometry Rect as the callers name it Bounds (Compose is not served):
// left, top, right, bottom; or from a packed offset and size (two floats each, x/width high).
package unnamed;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Bounds(long offset, long size) {
        this(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset),
                Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) size));
    }
}
