// Stand-in for Kotlin/Compose helpers the decompiled callers merge: Intrinsics.areEqual and the
// Density of a Context.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.jvm.internal.Intrinsics;

public final class KtHelpers {
    private KtHelpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Density densityOf(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Density(metrics.density, context.getResources().getConfiguration().fontScale);
    }
}
