// Stand-in for a holder of queue items that ResultDispatcher case 2 copies into a list.
package unnamed;

public final class QueueSource {
    public final Iterable<Object> items;

    public QueueSource(Iterable<Object> items) {
        this.items = items;
    }
}
