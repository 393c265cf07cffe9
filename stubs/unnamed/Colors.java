// Stand-in for Compose's Color companion as the icon callers name it (Compose is not served).
package unnamed;

public final class Colors {
    public static final long BLACK = ColorValues.BLACK;

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
