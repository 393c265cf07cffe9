// Stand-in holder for Compose's updateChangedFlags under the short name the decompiled restart
// lambdas use (Compose is not served): hands on to FlagUtils.
package unnamed;

public final class mn6 {
    private mn6() {
    }

    public static int Y(int flags) {
        return FlagUtils.updateChangedFlags(flags);
    }
}
