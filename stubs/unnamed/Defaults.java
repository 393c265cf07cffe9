// Stand-in for Compose's Float.VectorConverter (Compose is not served).
package unnamed;

public final class Defaults {
    public static final ValueConverter FLOAT_CONVERTER = new ValueConverter(
            value -> new float[]{((Number) value).floatValue()}, vector -> vector[0]);

    private Defaults() {
    }
}
