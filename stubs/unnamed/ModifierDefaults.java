// Stand-in for Compose's Modifier companion (Compose is not served): the empty modifier.
package unnamed;

public final class ModifierDefaults {
    public static final Modifier BASE = EmptyModifier.INSTANCE;

    private ModifierDefaults() {
    }
}
