// Stand-in for a Material palette default (Compose is not served): a default value of a composition local
// (CompositionLocalDefaults); the callers use only its identity.
package unnamed;

public final class DefaultPalette {
    public static final DefaultPalette INSTANCE = new DefaultPalette();

    private DefaultPalette() {
    }
}
