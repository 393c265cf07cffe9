// Stand-in for the converter of ResultDispatcher case 17: a value as its text (null stays null).
package unnamed;

public final class Converters {
    private Converters() {
    }

    public static Object convert(Object value) {
        return value == null ? null : value.toString();
    }
}
