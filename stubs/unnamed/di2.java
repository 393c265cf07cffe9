// Stand-in for a renamed static holder of Kotlin runtime helpers (short name kept from the first
// commit's calls): hands on to kotlin.jvm.internal.Intrinsics.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class di2 {
    private di2() {
    }

    /** Intrinsics.throwUninitializedPropertyAccessException (a lateinit read before it was set). */
    public static void U(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual. */
    public static boolean u(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** IntRect of a Rect: its edges rounded to whole pixels. */
    public static qg2 Q(eu4 rect) {
        return new qg2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
