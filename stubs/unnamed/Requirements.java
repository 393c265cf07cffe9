// Stand-in for Kotlin's require() failure as the decompiled callers name it: Intrinsics.throwIllegalArgument.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalArgument(message);
    }
}
