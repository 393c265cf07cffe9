// Stand-in for Compose's size modifiers as the settings screens name them (Compose is not served).
package unnamed;

public final class Sizes {
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Modifier.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return Modifier.size(modifier, size);
    }
}
