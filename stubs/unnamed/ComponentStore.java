// Stand-in for a Dagger-provided store (not served): what a StoredComponent is made from.
package unnamed;

public final class ComponentStore {
}
