// Stand-in for the shared default a composition local gives (Compose is not served): one instance,
// made on first use (DefaultValues.lazyDefault).
package unnamed;

public final class DefaultState {
}
