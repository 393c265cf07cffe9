// Stand-in for Compose's Modifier companion (Compose is not served): the empty modifier chain. The
// decompiled callers also name it cj3.b.
package unnamed;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
