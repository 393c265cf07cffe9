// Stand-in for Compose's ComposeUiNode class holder (Compose is not served), short name kept from
// the first commit's calls: c is its Companion (the setters are in xl0 / NodeOps).
package unnamed;

public final class yl0 {
    public static final Object c = new Object();

    private yl0() {
    }
}
