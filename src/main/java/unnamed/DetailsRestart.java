/*
 * Holds the episode, modifier and change flags of an EpisodeDetails call, so invoke can replay
 * that call on whatever composer it is handed; invoke ignores its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.EpisodeDetails: composes it again with the same arguments.
 */
public final class DetailsRestart implements Function2 {
    public final QueueEpisode episode;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public DetailsRestart(QueueEpisode episode, Modifier modifier, int changed, int kind) {
        this.episode = episode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags sent are the stored changed with its lowest bit set, passed through
        // FlagUtils.updateChangedFlags; the caller's changedArg plays no part.
        UpNextUi.EpisodeDetails(episode, modifier, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
