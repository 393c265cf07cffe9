// Stand-in for a Material layout default (Compose is not served): a default value of a composition local
// (CompositionLocalDefaults); the callers use only its identity.
package unnamed;

public final class PrimaryLayout {
    public static final PrimaryLayout INSTANCE = new PrimaryLayout();

    private PrimaryLayout() {
    }
}
