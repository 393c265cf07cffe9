// Stand-in for Compose's DpSize packing (Compose is not served): a size in dp packed as two floats
// (width high), as Density.toPixelSize takes it.
package unnamed;

public final class SizeConversions {
    private SizeConversions() {
    }

    public static long convert(long packedDpSize) {
        return packedDpSize;
    }
}
