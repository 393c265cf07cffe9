// Stand-in for the word iterator Compose's text editing uses (Compose is not served): the word
// boundaries of java.text.BreakIterator.
package unnamed;

import java.text.BreakIterator;

public final class WordBreaker {
    private final BreakIterator words = BreakIterator.getWordInstance();

    /** The last word boundary before index, or -1. */
    public int precedingBoundary(String text, int index) {
        words.setText(text);
        int offset = Math.min(Math.max(index, 0), text.length());
        return offset == 0 ? -1 : words.preceding(offset);
    }

    /** The first word boundary after index, or -1. */
    public int followingBoundary(String text, int index) {
        words.setText(text);
        return index >= text.length() ? -1 : words.following(index);
    }
}
