// Stand-in for the Compose layout state a no-op MultiFunction lambda (kind 20) is given (Compose
// is not served).
package unnamed;

public final class LayoutState {
}
