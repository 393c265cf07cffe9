// Stand-in for the marker a Compose default passes to select ResultDispatcher's "not implemented"
// case (18); it carries nothing.
package unnamed;

public final class ThrowingSelector {
}
