// Stand-in for Compose's error helper (Compose is not served), short name kept from the first
// commit's calls: b(msg) throws IllegalStateException.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class re2 {
    private re2() {
    }

    public static void b(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
