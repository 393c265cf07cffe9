// Stand-in holder for Compose's LocalAccessibilityManager (Compose is not served): a = the local.
package unnamed;

public final class cn0 {
    public static final StaticLocal a = new StaticLocal(f3::new);

    private cn0() {
    }

    /** LocalCursorBlinkEnabled. */
    public static final StaticLocal x = new StaticLocal(() -> Boolean.TRUE);

    /** LocalWindowInfo (its window has the focus). */
    public static final StaticLocal u = new StaticLocal(() -> new hu2(new MutableValue(Boolean.TRUE)));
}
