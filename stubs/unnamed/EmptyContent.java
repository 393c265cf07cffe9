// Stand-in for Compose's empty content default (Compose is not served): a default value of a composition local
// (CompositionLocalDefaults); the callers use only its identity.
package unnamed;

public final class EmptyContent {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }
}
