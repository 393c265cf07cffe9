// Shared constant objects. TRANSITION_TARGET stands in for Coil Compose's fake transition target
// (Coil is not served): the target a transition factory is asked about.
package unnamed;

public final class SharedInstances {
    public static final Object TRANSITION_TARGET = new Object();

    /** Compose's RectangleShape. */
    public static final Object RECTANGLE_SHAPE = new Object();

    private SharedInstances() {
    }
}
