package unnamed;

import kotlinx.serialization.internal.UIntSerializer;

/**
 * The element type IntArrayAdapter reads and writes: unsigned ints kept as ints (kotlinx's
 * UIntArraySerializer is built on UInt's serializer the same way).
 */
public final class IntArrayCodecs {
    /**
     * One shared instance; the UInt descriptor describes every element.
     */
    public static final ElementType DEFAULT = new ElementType(UIntSerializer.INSTANCE.getDescriptor());

    private IntArrayCodecs() {
    }
}
