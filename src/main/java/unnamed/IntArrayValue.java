package unnamed;

/**
 * An array of unsigned ints kept as ints (Kotlin's UIntArray over its int storage).
 */
public final class IntArrayValue {
    /**
     * Holds the unsigned bits: 4294967295u is stored as -1.
     */
    public final int[] values;

    public IntArrayValue(int[] values) {
        this.values = values;
    }
}
