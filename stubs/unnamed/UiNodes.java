// Stand-in for Compose's ComposeUiNode class holder as the player screen names it (Compose is not
// served): companion is its Companion (the same object as yl0.c; the setters are UiNodeSetters).
package unnamed;

public final class UiNodes {
    public static final Object companion = yl0.c;

    private UiNodes() {
    }
}
