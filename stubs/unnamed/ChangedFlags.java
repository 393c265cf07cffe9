// Compose's updateChangedFlags under the name the decompiled callers use: hands on to FlagUtils.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return FlagUtils.updateChangedFlags(flags);
    }
}
