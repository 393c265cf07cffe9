/*
 * Captures the episode, the playing flag, the toggle callback and the flags of one
 * UpNextUi.UpNextNowPlaying call. Given a composer, invoke repeats that call unchanged and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.UpNextNowPlaying: composes it again with the same arguments.
 */
public final class NowPlayingRestart implements Function2 {
    public final QueueEpisode episode;
    public final boolean isPlaying;
    public final Function0 onTogglePlay;
    public final int changed;

    public NowPlayingRestart(QueueEpisode episode, boolean isPlaying, Function0 onTogglePlay, int changed) {
        this.episode = episode;
        this.isPlaying = isPlaying;
        this.onTogglePlay = onTogglePlay;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the composer argument is used. The flags come from the constructor with bit 0
        // forced on, so a stored 4 becomes 5 before updateChangedFlags.
        UpNextUi.UpNextNowPlaying(episode, isPlaying, onTogglePlay, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
