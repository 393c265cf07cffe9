// Stand-in for Kotlin's IndexingIterable (withIndex): the provider's items with their index.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class IndexedSequence implements Iterable {
    public final int start;
    public final Function0 provider;

    public IndexedSequence(int start, Function0 provider) {
        this.start = start;
        this.provider = provider;
    }

    /**
     * Kotlin's IndexingIterable has no size(); this casts the provider's result to List.
     */
    public int size() {
        return ((List) provider.invoke()).size();
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(((Iterable) provider.invoke()).iterator(), start);
    }
}
