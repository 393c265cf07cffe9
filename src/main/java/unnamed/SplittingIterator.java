/*
 * Lazily splits a character sequence into strings at characters accepted by the splitter's
 * matcher. Each piece is trimmed with the configured trimmer, empty pieces can be dropped, and
 * limit caps how many pieces are produced. hasNext computes the next piece into nextValue and
 * records its progress in state and searchPosition. next hands that piece out and resets state, so
 * the following hasNext computes another.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import java.util.Iterator;

public final class SplittingIterator implements Iterator {

    public final CharSequence toSplit;

    public final CharMatcher trimmer;

    public final boolean omitEmptyStrings;

    /**
     * 1 means nextValue is ready, 2 means the next piece is not yet computed, 3 means the input is
     * exhausted, and 4 marks a computation in progress. If computing throws, state stays 4 and
     * every later hasNext fails checkState.
     */
    public int state;

    /**
     * Index where the next separator scan starts, or -1 once the last piece has been consumed.
     */
    public int searchPosition;

    /**
     * Number of pieces still allowed; at 1, the current piece runs to the end of the input. A
     * value of 0 or less only moves further from 1 each time it is decremented.
     */
    public int limit;

    public String nextValue;

    public final SplitStrategy splitter;

    public SplittingIterator(SplitStrategy splitter, SplitSettings config, CharSequence toSplit) {
        this.splitter = splitter;
        this.state = 2;
        this.searchPosition = 0;
        this.toSplit = toSplit;
        this.trimmer = (CharMatcher) config.trimmer;
        this.omitEmptyStrings = config.omitEmptyStrings;
        this.limit = config.limit;
    }

    @Override
    public final boolean hasNext() {
        Preconditions.checkState(state != 4);
        int i = state - 1;
        if (i != 0) {
            if (i == 2) {
                return false;
            } else {
                state = 4;
                int offset = searchPosition;
                String cs;
                // Example with separator ',', a whitespace trimmer and limit 2 on "a, b,,c": the
                // first piece is "a" and limit drops to 1. The second piece then starts after the
                // space and runs to the end as "b,,c". A trailing separator, as in "a,", yields a
                // final empty piece unless omitEmptyStrings is set.
                while (true) {
                    int firstIndexOf = searchPosition;
                    if (firstIndexOf == -1) {
                        state = 3;
                        cs = null;
                        break;
                    }
                    CharMatcher separator = (CharMatcher) splitter.matcher;
                    int length = toSplit.length();
                    Preconditions.checkPositionIndex(firstIndexOf, length);
                    // scan forward to the next separator character
                    while (true) {
                        if (firstIndexOf >= length) {
                            firstIndexOf = -1;
                            break;
                        }
                        if (separator.matches(toSplit.charAt(firstIndexOf))) {
                            break;
                        }
                        firstIndexOf++;
                    }
                    // No separator remains, so the piece ends at the end of the input, and
                    // searchPosition -1 makes the following call report exhaustion.
                    if (firstIndexOf == -1) {
                        firstIndexOf = toSplit.length();
                        searchPosition = -1;
                    } else {
                        searchPosition = firstIndexOf + 1;
                    }
                    if (searchPosition == offset) {
                        searchPosition++;
                        if (searchPosition > toSplit.length()) {
                            searchPosition = -1;
                        }
                        continue;
                    }
                    // Both ends are trimmed before the empty check, so a piece made only of
                    // trimmer characters counts as empty.
                    while (offset < firstIndexOf && trimmer.matches(toSplit.charAt(offset))) {
                        offset++;
                    }
                    while (firstIndexOf > offset && trimmer.matches(toSplit.charAt(firstIndexOf - 1))) {
                        firstIndexOf--;
                    }
                    // A skipped piece moves offset past its separator and the loop continues.
                    // Empty input with omitEmptyStrings set therefore yields no elements; without
                    // it, the input yields one empty string.
                    if (omitEmptyStrings && offset == firstIndexOf) {
                        offset = searchPosition;
                        continue;
                    }
                    if (limit == 1) {
                        // last allowed piece takes the rest of the input
                        firstIndexOf = toSplit.length();
                        searchPosition = -1;
                        // Only the right end is trimmed again, because offset has already moved
                        // past any leading trimmer characters.
                        while (firstIndexOf > offset && trimmer.matches(toSplit.charAt(firstIndexOf - 1))) {
                            firstIndexOf--;
                        }
                    } else {
                        limit--;
                    }
                    cs = toSplit.subSequence(offset, firstIndexOf).toString();
                    break;
                }
                nextValue = cs;
                if (state != 3) {
                    state = 1;
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        // Reuses hasNext to compute the piece if needed. Resetting state to 2 makes the next
        // hasNext scan again, and clearing nextValue drops the iterator's reference to the
        // returned string.
        if (hasNext()) {
            state = 2;
            String s = nextValue;
            nextValue = null;
            return s;
        } else {
            Failures.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
