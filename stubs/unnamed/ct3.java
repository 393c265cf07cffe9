// Stand-in for Compose's NodeCoordinator as semantics reads it (Compose is not served): its bounds in
// the window.
package unnamed;

public final class ct3 {
    public final eu4 bounds;

    public ct3(eu4 bounds) {
        this.bounds = bounds;
    }
}
