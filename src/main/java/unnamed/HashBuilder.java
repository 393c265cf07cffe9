package unnamed;

/** A step the first commit's toString methods share. */
public final class HashBuilder {
    private HashBuilder() {
    }

    /** Appends a, b, c and d in turn. */
    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** One hashCode step: (hash + value's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        // Example: hash 1, multiplier 31 and true give (1 + 1231) * 31 = 38192.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
