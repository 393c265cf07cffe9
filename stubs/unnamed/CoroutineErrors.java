// Stand-in for the precondition failures the decompiled callers name CoroutineErrors (kotlin's
// require/check): each hands on to kotlin.jvm.internal.Intrinsics.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void throwIllegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
