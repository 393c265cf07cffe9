/*
 * A Function2 that re-runs a settings-style composable with captured arguments. Which composable
 * runs depends on the constructor used, since the two constructors differ only in where slot sits
 * in the parameter list and in the kind they set. Both calls receive the same values in the same
 * order: the changed flags with bit 0 set and passed through FlagUtils.updateChangedFlags, extra,
 * slot, the Composer and the remaining captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final ImageVector themeState;
    public final String label;
    public final String subtitle;
    public final String detail;
    public final boolean flagOne;
    public final Function0 slot;
    public final boolean flagTwo;
    public final int changed;
    public final int extra;
    public final int kind;
    /**
     * Here slot comes sixth. This constructor sets kind 1, so invoke calls
     * SettingsRowsKt.SettingsRow.
     */
    public ScreenLambda(ImageVector themeState, String label, String subtitle, String detail, boolean flagOne, Function0 slot, boolean flagTwo, int changed, int extra) {
        this.kind =  1;
        this.themeState = themeState;
        this.label = label;
        this.subtitle = subtitle;
        this.detail = detail;
        this.flagOne = flagOne;
        this.slot = slot;
        this.flagTwo = flagTwo;
        this.changed = changed;
        this.extra = extra;
    }

    /**
     * Here slot comes third. This constructor sets kind 0, so invoke calls
     * MediaSourceSettingsKt.MediaSourceCard.
     */
    public ScreenLambda(ImageVector themeState, String label, Function0 slot, String subtitle, String detail, boolean flagOne, boolean flagTwo, int changed, int extra) {
        this.kind = 0;
        this.themeState = themeState;
        this.label = label;
        this.slot = slot;
        this.subtitle = subtitle;
        this.detail = detail;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind){
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.changed | 1;
                int updatedFlags = FlagUtils.updateChangedFlags(flags);
                int extra = this.extra;
                MediaSourceSettingsKt.MediaSourceCard(updatedFlags, extra, slot, composer, this.themeState, this.label, this.subtitle, this.detail, this.flagOne, this.flagTwo);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.changed | 1;
                int updatedFlags = FlagUtils.updateChangedFlags(flags);
                int extra = this.extra;
                SettingsRowsKt.SettingsRow(updatedFlags, extra, slot, composer, this.themeState, this.label, this.subtitle, this.detail, this.flagOne, this.flagTwo);
                return Unit.INSTANCE;
            }
        }

    }
}
