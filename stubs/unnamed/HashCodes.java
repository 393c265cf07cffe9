// Stand-in for the hash step Kotlin data classes compile to (outlined by the code shrinker): the
// hash so far plus a long's hash, times the multiplier.
package unnamed;

public final class HashCodes {
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
