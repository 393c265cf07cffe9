// Stand-in for Compose's Offset as Offset.VectorConverter (MultiFunction kinds 1, 2) sees it
// (Compose is not served): x and y floats packed in a long (x high).
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
