// Stand-in for the state type of ObserverHolder's unserved library; its lines only hand it on.
package unnamed;

public final class ObserverState {
}
