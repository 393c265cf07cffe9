// Stand-in for Compose's Offset (Compose is not served): x and y floats packed in a long.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PointOffset {
    public final long packed;

    public PointOffset(long packed) {
        this.packed = packed;
    }

    public static PointOffset of(float x, float y) {
        return new PointOffset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }

    public float x() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float y() {
        return Float.intBitsToFloat((int) packed);
    }

    List<Object> saved() {
        return Arrays.asList(x(), y());
    }
}
