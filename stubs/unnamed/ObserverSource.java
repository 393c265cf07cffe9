// Stand-in for the observer-source type of ObserverHolder's unserved library: its lock and state.
package unnamed;

public interface ObserverSource {
    Object getLock();

    ObserverState getState();
}
