// Stand-in holder for Compose's updateChangedFlags under the short name the decompiled restart
// lambdas use (Compose is not served): hands on to FlagUtils.
package unnamed;

public final class mn6 {
    private mn6() {
    }

    public static int Y(int flags) {
        return FlagUtils.updateChangedFlags(flags);
    }

    /**
     * The composable LambdaAdapter's default case restarts (an extension on h46 taking a state, two
     * values and a callback): unidentified (see h46), so the stand-in composes nothing.
     */
    public static void d(h46 owner, f46 state, Object first, Object second, op1 callback, Composer composer, int changed) {
    }
}
