// Stand-in for Kotlin's IndexingIterator: the source's items as IndexedValue(index, value).
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexedIterator(Iterator source, int start) {
        this.source = source;
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The index wraps on overflow here; Kotlin's throws ArithmeticException.
        return new IndexedValue(index++, source.next());
    }
}
