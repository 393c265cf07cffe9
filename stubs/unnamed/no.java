// Stand-in for a merged static holder of the first commit's calls (short name kept): each member
// hands on to the real function. M = kotlin.ResultKt.throwOnFailure.
package unnamed;

import kotlin.ResultKt;

public final class no {
    private no() {
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick). */
    public static Modifier n(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Modifier.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
