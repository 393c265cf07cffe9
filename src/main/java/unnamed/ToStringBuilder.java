package unnamed;

/** Steps the first commit's toString methods share. */
public final class ToStringBuilder {
    private ToStringBuilder() {
    }

    /** A builder holding a, b, c, d and e in turn. */
    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the value and the end, and returns the whole string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
