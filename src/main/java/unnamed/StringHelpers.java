package unnamed;

/**
 * String-building steps the compiler outlined from the first commit's toString methods.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the number and the closing character, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        // For example, a builder holding "Item(id=" with 7 and ')' gives "Item(id=7)".
        return builder.append(value).append(end).toString();
    }

    /** A piece of text that stands as a whole value rather than continuing the previous piece: it does not start with whitespace. */
    public static boolean isStandalone(String text) {
        // An empty string is not standalone, and only the first character is checked.
        return !text.isEmpty() && !Character.isWhitespace(text.charAt(0));
    }
}
