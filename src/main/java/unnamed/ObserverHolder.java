/*
 * Holds an observer delegate built from the owner and an initial active flag, a listener list, and
 * a private lock object handed out through getLock. The state it reports is always the delegate's
 * current state.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverHolder implements ObserverSource {
    public int count;
    public boolean active;
    public final ObserverDelegate delegate;
    public final ArrayList listeners;
    public final Object lock;

    public ObserverHolder(final LifecycleSource owner, final boolean active) {
        this.delegate = new ObserverDelegate(owner, active);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final ObserverState getState() {
        return this.delegate.state;
    }
}
