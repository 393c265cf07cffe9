// Stand-in for Compose's size modifiers as the sheets name them (Compose is not served).
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return new ModifierChain(Modifier.fillMaxWidth(modifier, fraction));
    }
}
