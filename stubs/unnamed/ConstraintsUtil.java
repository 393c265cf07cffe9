// Stand-in for Compose's Constraints factory (Compose is not served): min and max width and height
// packed in a long (16 bits each: min width, max width, min height, max height; 0xffff is
// "infinite"). Bits of defaults take the default for an argument: 1 min width 0, 2 max width
// infinite, 4 min height 0, 8 max height infinite.
package unnamed;

public final class ConstraintsUtil {
    public static final int INFINITY = 0xffff;

    /**
     * Unlike Compose, never throws for negative or crossed bounds.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        int minW = (defaults & 1) != 0 ? 0 : minWidth;
        int maxW = (defaults & 2) != 0 ? INFINITY : Math.min(maxWidth, INFINITY);
        int minH = (defaults & 4) != 0 ? 0 : minHeight;
        int maxH = (defaults & 8) != 0 ? INFINITY : Math.min(maxHeight, INFINITY);
        return ((long) minW << 48) | ((long) maxW << 32) | ((long) minH << 16) | maxH;
    }
}
