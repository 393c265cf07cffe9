// Stand-in for Compose's TextUnit (Compose is not served): a float value and its type packed in a
// long as Compose packs them (type in the upper 32 bits: 0 unspecified, 1 sp, 2 em).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PackedUnit {
    public static final UnitType[] TYPES = UnitType.values();

    public final long packed;

    public PackedUnit(long packed) {
        this.packed = packed;
    }

    public static PackedUnit of(float value, UnitType type) {
        return new PackedUnit(((long) type.ordinal() << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL));
    }

    public float value() {
        return Float.intBitsToFloat((int) packed);
    }

    public UnitType type() {
        return TYPES[(int) (packed >>> 32)];
    }

    List<Object> saved() {
        return Arrays.asList(value(), type());
    }
}
