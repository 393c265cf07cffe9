// Stand-in for Kotlin's KotlinNothingValueException throw after a Nothing-returning call.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class UnreachableCode {
    private UnreachableCode() {
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }
}
