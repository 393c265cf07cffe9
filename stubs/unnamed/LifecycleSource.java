// Stand-in for the owner type of ObserverHolder's unserved library; its lines only hold it.
package unnamed;

public final class LifecycleSource {
}
