package unnamed;

/**
 * Helpers the first commit's toString, equals and hashCode methods share: string building and
 * hash mixing steps.
 */
public final class HashUtils {

    /** Appends the text and the closing character, and returns the whole string. */
    public static String appendString(StringBuilder builder, String text, char end) {
        // end is appended after text, and the returned string holds everything in the builder.
        return builder.append(text).append(end).toString();
    }

    /** One hashCode step: (hash + value's hash) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        // value must not be null. Example: hash 0, multiplier 31 and "a" give (0 + 97) * 31 =
        // 3007. Overflow wraps, which a hash allows.
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hashCode step: (hash + value's hash) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        // Long.hashCode folds the high and low 32 bits together, so 5L hashes to 5.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step with the int first: (hash + value's hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        // Integer.hashCode is the value itself: value 2, hash 3 and multiplier 31 give (3 + 2) *
        // 31 = 155.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + first + separator + second. */
    public static String formatPair(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + a + separator + b (e.g. "fromIndex: 5 > toIndex: 3"). */
    public static String concatInts(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }

    /** first + a + second + b + third (the size follows third). */
    public static String concatLabeledInts(String first, int a, String second, int b, String third) {
        return first + a + second + b + third;
    }

    /** prefix + n + suffix (e.g. "Downloading 40%"). */
    public static String surround(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** prefix followed by n ("sleep_timer_15"). */
    public static String prefixed(int n, String prefix) {
        return prefix + n;
    }

    /** n between before and after. */
    public static String wrapped(int n, String before, String after) {
        return before + n + after;
    }
}
