// Stand-in for Compose's DeleteSurroundingTextCommand (Compose is not served): delete so many
// characters before and after the cursor.
package unnamed;

public final class TextDelta {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public TextDelta(int lengthBeforeCursor, int lengthAfterCursor) {
        // Negative lengths are kept here; Compose's command throws on them.
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
