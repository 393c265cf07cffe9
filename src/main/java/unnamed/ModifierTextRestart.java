/*
 * Keeps the arguments of one UpNextUi.DragHandle call so that it can be composed again: invoke
 * repeats that call with the stored modifier, episode id and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.DragHandle (kind 19): composes it again with the same arguments.
 */
public final class ModifierTextRestart implements Function2 {
    public final Modifier modifier;
    public final String episodeId;
    public final int changed;
    public final int kind;

    public ModifierTextRestart(Modifier modifier, String episodeId, int changed, int kind) {
        this.modifier = modifier;
        this.episodeId = episodeId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming flag argument is not read; the stored flags, with bit 0 set, go through
        // FlagUtils.updateChangedFlags.
        UpNextUi.DragHandle(modifier, episodeId, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
