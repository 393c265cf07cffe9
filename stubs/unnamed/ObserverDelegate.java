// Stand-in for the observer delegate of ObserverHolder's unserved library: it keeps the owner, the active
// flag and the state ObserverHolder reports.
package unnamed;

public final class ObserverDelegate {
    public final LifecycleSource owner;
    public final boolean active;
    public ObserverState state;

    public ObserverDelegate(LifecycleSource owner, boolean active) {
        this.owner = owner;
        this.active = active;
    }
}
