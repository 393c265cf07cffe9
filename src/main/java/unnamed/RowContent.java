/*
 * Composes one Up Next row: each time the row's content lambda runs, the captured queue entry, its
 * current flag, click action and drag modifier go to UpNextUi.EpisodeItem.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The Up Next row's content (kind 2): UpNextUi.EpisodeItem for the queue entry.
 */
public final class RowContent implements Function3 {
    public final QueueEntry entry;
    public final boolean isCurrent;
    public final Function0 onClick;
    public final Modifier dragModifier;
    public final int kind;

    public RowContent(QueueEntry entry, boolean isCurrent, Function0 onClick, Modifier dragModifier, int kind) {
        this.entry = entry;
        this.isCurrent = isCurrent;
        this.onClick = onClick;
        this.dragModifier = dragModifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The row scope and the incoming changed flags are not used, and 0 is always passed as the
        // flags.
        UpNextUi.EpisodeItem(entry, isCurrent, onClick, dragModifier, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
