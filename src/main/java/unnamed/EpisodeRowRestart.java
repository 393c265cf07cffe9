/*
 * Captures the arguments of one UpNextUi.EpisodeRow call, including its defaults value, and
 * replays that call when invoked with a composer, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.EpisodeRow: composes it again with the same arguments.
 */
public final class EpisodeRowRestart implements Function2 {
    public final Episode episode;
    public final Function0 onClick;
    public final Function0 onPlay;
    public final EpisodeDownload download;
    public final String sourceLabel;
    public final int changed;
    /**
     * Passed back unchanged as EpisodeRow's last argument on every replay, unlike changed, which
     * is rewritten first.
     */
    public final int defaults;

    public EpisodeRowRestart(Episode episode, Function0 onClick, Function0 onPlay, EpisodeDownload download, String sourceLabel, int changed, int defaults) {
        this.episode = episode;
        this.onClick = onClick;
        this.onPlay = onPlay;
        this.download = download;
        this.sourceLabel = sourceLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed gets bit 0 set before FlagUtils.updateChangedFlags, e.g. 6 becomes 7; the
        // invoke's own second argument is not used.
        UpNextUi.EpisodeRow(episode, onClick, onPlay, download, sourceLabel, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
