// Stand-in for Compose's Float.VectorConverter (Compose is not served).
package unnamed;

public final class Defaults {
    public static final ValueConverter FLOAT_CONVERTER = new ValueConverter(
            value -> new float[]{((Number) value).floatValue()}, vector -> vector[0]);
    /** The colour role of an alert dialog's button labels (Material's DialogTokens.ActionLabelTextColor). */
    public static final java.util.function.ToLongFunction<ColorScheme> DEFAULT_DURATION = scheme -> scheme.primary;

    private Defaults() {
    }
}
