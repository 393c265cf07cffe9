// Stand-in for Compose's default draw density (Compose is not served): 1 pixel per dp, font scale 1.
package unnamed;

public final class DrawDefaults {
    public static final Density DEFAULT_DENSITY = new Density(1.0f, 1.0f);
}
