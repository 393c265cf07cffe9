// Stand-in for Media3's bitmap size check (Media3 is not served): sizes that are a power of two
// (1024, 2048...) are avoided, so such a side is cut by one pixel.
package unnamed;

public final class DimensionCheck {
    public boolean requiresAdjust(int size) {
        return size > 1 && Integer.bitCount(size) == 1;
    }
}
