// Stand-in for Compose's size modifiers as the sheets name them (Compose is not served).
package unnamed;

public final class Sizing {
    /** fillMaxSize() / fillMaxHeight() as CommonUtil names them. */
    public static final Modifier FILL_MAX_SIZE = Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1.0F);
    /**
     * No height fill is applied here, unlike Compose's fillMaxHeight(); this is only the base
     * modifier.
     */
    public static final Modifier FILL_MAX_HEIGHT = EmptyModifier.INSTANCE;

    private Sizing() {
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return new ModifierChain(Modifier.fillMaxWidth(modifier, fraction));
    }

    public static Modifier size(Modifier modifier, float size) {
        return Modifier.size(modifier, size);
    }

    public static Modifier height(Modifier modifier, float height) {
        return Modifier.height(modifier, height);
    }
}
