// Stand-in name for Kotlin's Intrinsics.areEqual as the settings screens call it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
