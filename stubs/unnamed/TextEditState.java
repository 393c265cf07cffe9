// Stand-in for Compose's text field edit state as the word-delete commands read it (Compose is not
// served): the text (text.value), the selection (start high, end low in a long) and the word
// offsets around the cursor.
package unnamed;

public final class TextEditState {
    public final Text text;
    public final long selection;

    public TextEditState(String text, long selection) {
        this.text = new Text(text);
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    /** The word boundary before the cursor, or null at the start. */
    public Integer previousWordOffset() {
        int offset = cursor() > 0 ? FlagUtils.wordBreaker().precedingBoundary(text.value, cursor()) : -1;
        return offset < 0 ? null : offset;
    }

    /** The word boundary after the cursor, or null at the end. */
    public Integer nextWordOffset() {
        int offset = FlagUtils.nextWordBoundary(cursor(), text.value);
        return offset < 0 ? null : offset;
    }

    public static final class Text {
        public final String value;

        Text(String value) {
            this.value = value;
        }
    }
}
