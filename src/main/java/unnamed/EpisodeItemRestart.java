/*
 * Holds every argument of one UpNextUi.EpisodeItem call so the composer can run that call again;
 * invoke replays it with the composer it is given and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.EpisodeItem: composes it again with the same arguments.
 */
public final class EpisodeItemRestart implements Function2 {
    public final QueueEntry entry;
    public final boolean isCurrent;
    public final Function0 onClick;
    public final Modifier dragModifier;
    public final int changed;
    public final int kind;

    public EpisodeItemRestart(QueueEntry entry, boolean isCurrent, Function0 onClick, Modifier dragModifier, int changed, int kind) {
        this.entry = entry;
        this.isCurrent = isCurrent;
        this.onClick = onClick;
        this.dragModifier = dragModifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored; the stored changed flags get bit 0 set (e.g. 4 becomes
        // 5) and pass through FlagUtils.updateChangedFlags before the call.
        UpNextUi.EpisodeItem(entry, isCurrent, onClick, dragModifier, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
