/*
 * Immutable playback options whose one constructor sets every field to a fixed default. Equality
 * and hashing both use every field except label, so two instances that differ only in label are
 * equal and hash alike, which keeps the equals and hashCode contract.
 */
package unnamed;

public final class PlaybackOptions {
    public final boolean enabled;
    public final boolean visible;
    public final SettingMode mode;
    public final boolean secure;
    public final boolean shuffle;
    public final String label;
    public final int level;

    public PlaybackOptions() {
        this.enabled = true;
        this.visible = true;
        this.mode = SettingMode.Inherit;
        this.secure = true;
        this.shuffle = true;
        this.label = "";
        this.level = 2;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof PlaybackOptions)) {
            return false;
        }
        final PlaybackOptions a = (PlaybackOptions) that;
        return this.enabled == a.enabled
                && this.visible == a.visible
                && this.mode == a.mode
                && this.secure == a.secure
                && this.shuffle == a.shuffle
                && this.level == a.level;
    }

    @Override
    public final int hashCode() {
        // The hash folds in each field with a multiply by 31, in field order, and multiplies the
        // final sum by 31 once more.
        int hash = (Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.visible)) * 31;
        return ((((this.mode.hashCode() + hash) * 31 + Boolean.hashCode(this.secure)) * 31 + Boolean.hashCode(this.shuffle)) * 31
                + this.level) * 31;
    }
}
