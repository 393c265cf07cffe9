// Stand-in for a Material layout default (Compose is not served): a default value of a composition local
// (CompositionLocalDefaults); the callers use only its identity.
package unnamed;

public final class DefaultLayout {
    public static final DefaultLayout INSTANCE = new DefaultLayout();

    private DefaultLayout() {
    }
}
