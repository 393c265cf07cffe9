/*
 * Walks a ByteSequence by index, calling size() again on every check, and returns each byte boxed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a ByteSequence, first to last.
 */
public final class ByteSequenceIterator implements Iterator {
    public final ByteSequence sequence;
    public int position;

    public ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return position < sequence.size();
    }

    @Override
    public Object next() {
        // Past the end, next throws NoSuchElementException as the Iterator contract requires,
        // instead of calling byteAt out of range.
        if (position >= sequence.size()) {
            throw new NoSuchElementException();
        }
        return sequence.byteAt(position++);
    }
}
