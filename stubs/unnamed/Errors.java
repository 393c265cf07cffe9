// Stand-in name for Kotlin's error(msg) as the settings screens call it: throws IllegalStateException.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Errors {
    public static void illegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
