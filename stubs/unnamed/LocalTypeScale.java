// Stand-in for Material's LocalTypography as the sheets read it (Compose is not served): the
// text styles (title 16 sp, body 14 sp, caption 12 sp).
package unnamed;

public final class LocalTypeScale {
    public static final CompositionKey KEY = new CompositionKey(
            () -> new TypeScale(new TextStyleSpec(16f), new TextStyleSpec(14f), new TextStyleSpec(12f)));

    private LocalTypeScale() {
    }
}
