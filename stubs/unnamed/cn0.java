// Stand-in holder for Compose's LocalAccessibilityManager (Compose is not served): a = the local.
package unnamed;

public final class cn0 {
    public static final StaticLocal a = new StaticLocal(f3::new);

    private cn0() {
    }
}
