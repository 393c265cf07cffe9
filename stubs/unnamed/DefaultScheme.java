// Stand-in for a Material colour scheme default (Compose is not served): a default value of a composition local
// (CompositionLocalDefaults); the callers use only its identity.
package unnamed;

public final class DefaultScheme {
    public static final DefaultScheme INSTANCE = new DefaultScheme();

    private DefaultScheme() {
    }
}
