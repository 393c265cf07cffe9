// Stand-in for two of Compose's semantics property keys (Compose is not served).
package unnamed;

public final class PropertyKeys {
    public static final ResultSource kind = new ResultSource("Kind");
    public static final ResultSource fraction = new ResultSource("Fraction");

    private PropertyKeys() {
    }
}
