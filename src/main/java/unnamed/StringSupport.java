package unnamed;

/**
 * Shared helpers the compiler outlined: a toString's opening, and the case a generated protobuf
 * message's dynamicMethod takes.
 */
public final class StringSupport {
    private StringSupport() {
    }

    /** A builder holding the five parts one after the other. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        // a must not be null, because StringBuilder(String) throws on null. A null b to e appends
        // the text "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The case of a protobuf-lite dynamicMethod call: the ordinal of
     * GeneratedMessageLite.MethodToInvoke (0 GET_MEMOIZED_IS_INITIALIZED ... 6 GET_PARSER).
     */
    public static int methodKind(int method) {
        // This returns the ordinal unchanged, and the dynamicMethod switch uses it as is.
        return method;
    }
}
