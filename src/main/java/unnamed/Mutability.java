package unnamed;

/**
 * Readies a builder for an append (kotlinx's ensureCapacity before each element it reads).
 */
public final class Mutability {
    private Mutability() {
    }

    /** Makes room in the builder for one more element. */
    public static void requireMutable(IntArrayBuilder builder) {
        // Reserves one slot beyond the current size. Call it once per element, before that element
        // is written.
        builder.reserve(builder.size + 1);
    }
}
