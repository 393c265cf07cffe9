/*
 * Stores the arguments of one UpNextUi.UpNextRow call so that invoke, given only a composer,
 * repeats that call with the same entry, callbacks and drag modifier. The stored flags, with bit 1
 * set, pass through FlagUtils.updateChangedFlags before each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.UpNextRow: composes it again with the same arguments.
 */
public final class UpNextRowRestart implements Function2 {
    public final QueueEntry entry;
    public final boolean isCurrent;
    public final Function0 onClick;
    public final Function0 onPlayNext;
    public final Function0 onRemove;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final Modifier dragModifier;
    /**
     * The flags captured when the row was first composed, and the only ones the repeated call
     * receives.
     */
    public final int changed;

    public UpNextRowRestart(QueueEntry entry, boolean isCurrent, Function0 onClick, Function0 onPlayNext, Function0 onRemove, Function0 onMoveUp, Function0 onMoveDown, Modifier dragModifier, int changed) {
        this.entry = entry;
        this.isCurrent = isCurrent;
        this.onClick = onClick;
        this.onPlayNext = onPlayNext;
        this.onRemove = onRemove;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.dragModifier = dragModifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored. The flags come from the captured field, so every rerun uses the
        // same base value.
        UpNextUi.UpNextRow(entry, isCurrent, onClick, onPlayNext, onRemove, onMoveUp, onMoveDown, dragModifier, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
