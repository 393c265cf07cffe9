package unnamed;

/** Steps the first commit's toString methods share. */
public final class ToStringBuilder {
    /**
     * No instances; only the static helpers are used.
     */
    private ToStringBuilder() {
    }

    /** A builder holding a, b, c, d and e in turn. */
    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        // a must not be null, since the StringBuilder(String) constructor throws on null; a null b
        // or d appends "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** a + b + c (ErrorState2's toString). */
    public static String begin(String a, Object b, String c) {
        return a + b + c;
    }

    /** Appends the value and the end, and returns the whole string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The value followed by the suffix, e.g. "30 seconds". */
    public static String append(Object value, String suffix) {
        return value + suffix;
    }

    /** n followed by suffix ("15 minutes"). */
    public static String intWithSuffix(int n, String suffix) {
        return n + suffix;
    }

    /**
     * A null part prints as "null" instead of throwing.
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets a node's composite key hash and applies it (Updater.set, then reconcile). */
    public static void setCompositeHash(int hash, Composer composer, NodeSetter setHash, Composer applyComposer, NodeUpdate update) {
        // The hash is recorded first and the update queued after it, the order Updater.set then
        // reconcile keeps.
        ComposeUtils.recordIfChanged(setHash, composer, hash);
        ComposeUtils.recordEffect(applyComposer, update);
    }
}
