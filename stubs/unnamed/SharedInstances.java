// Shared constant objects. TRANSITION_TARGET stands in for Coil Compose's fake transition target
// (Coil is not served): the target a transition factory is asked about.
package unnamed;

public final class SharedInstances {
    public static final Object TRANSITION_TARGET = new Object();

    /** Compose's RectangleShape. */
    public static final Object RECTANGLE_SHAPE = new Object();

    /** Composer.Empty as CommonUtil declares it (ComposerSentinels.EMPTY is this instance). */
    public static final SharedInstances EMPTY = new SharedInstances();

    /** Alignment.Start / Top / TopStart / CenterVertically as CommonUtil names them. */
    public static final Alignment START = new Alignment(android.view.Gravity.START);
    public static final Alignment TOP = new CrossAlignment(android.view.Gravity.TOP);
    public static final Alignment TOP_START = new Alignment(android.view.Gravity.TOP | android.view.Gravity.START);
    public static final CrossAlignment CENTER_VERTICALLY = new CrossAlignment(android.view.Gravity.CENTER_VERTICAL);

    /** referentialEqualityPolicy() (a SnapshotMutationPolicy). */
    public static final Object REFERENTIAL_POLICY = new Object();
    /** neverEqualPolicy(). */
    public static final Object NEVER_EQUAL = new Object();

    @Override
    public String toString() {
        return this == EMPTY ? "Empty" : super.toString();
    }

    private SharedInstances() {
    }
}
