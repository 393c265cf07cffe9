/*
 * Stores the arguments of one UpNextUi.ActionChip call and replays them when invoked, so that chip
 * can be composed again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.ActionChip: composes it again with the same arguments.
 */
public final class ActionChipRestart implements Function2 {
    public final long background;
    public final ThemeState icon;
    public final long tint;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public ActionChipRestart(long background, ThemeState icon, long tint, String label, Function0 onClick, int changed) {
        this.background = background;
        this.icon = icon;
        this.tint = tint;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The incoming changed argument is ignored. The stored flags are used instead, with bit 1 set,
     * and then passed through FlagUtils.updateChangedFlags before the call.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        UpNextUi.ActionChip(background, icon, tint, label, onClick, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
