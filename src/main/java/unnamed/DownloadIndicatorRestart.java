/*
 * Holds the download state, episode id and change flags of a DownloadStatusIcon call, so invoke
 * can replay that call on the composer it is handed; invoke ignores its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.DownloadStatusIcon: composes it again with the same arguments.
 */
public final class DownloadIndicatorRestart implements Function2 {
    public final EpisodeDownload download;
    public final String episodeId;
    public final int changed;
    public final int kind;

    public DownloadIndicatorRestart(EpisodeDownload download, String episodeId, int changed, int kind) {
        this.download = download;
        this.episodeId = episodeId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags sent are the stored changed with its lowest bit set, run through
        // FlagUtils.updateChangedFlags, so each replay reuses the first call's flags rather than
        // the caller's.
        UpNextUi.DownloadStatusIcon(download, episodeId, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
