// Stand-in for Compose's materializeModifier as the sheets name it (Compose is not served).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return new ModifierChain(NodeHelpers.materialize(composer, modifier));
    }
}
