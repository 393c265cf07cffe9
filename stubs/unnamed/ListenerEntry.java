// Stand-in for Media3's event dispatcher entry (Media3 is not served): one listener, marked
// released when removed.
package unnamed;

public final class ListenerEntry {
    public final Object listener;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
