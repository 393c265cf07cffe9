// Stand-in for Material 3's colour-token lookup (Compose is not served): a colour role read from the
// ColorScheme the composition provides (ColorsLocal).
package unnamed;

import java.util.function.ToLongFunction;

public final class Durations {
    private Durations() {
    }

    /** The colour the current ColorScheme gives the role. */
    public static long of(ToLongFunction<ColorScheme> role, Composer composer) {
        return role.applyAsLong((ColorScheme) composer.consume(ColorsLocal.LOCAL));
    }
}
