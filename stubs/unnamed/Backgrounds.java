// Stand-in for Compose's background modifier and Clickables for clickable (Compose is not served).
package unnamed;

public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Modifier.background(modifier, color, shape);
    }
}
