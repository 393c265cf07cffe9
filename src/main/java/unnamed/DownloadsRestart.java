// The restart block of CommonUtil.StorageDownloadsBlock (kind 9).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the storage state and the four callbacks of a StorageDownloadsBlock call so invoke can
 * make that call again on the composer it receives.
 */
public final class DownloadsRestart implements Function2 {
    public final StorageState state;
    public final Function0 onOpenDownloads;
    public final Function0 onEditAutoDownload;
    public final Function0 onDeletePlayed;
    public final Callback onWifiOnlyChange;
    /**
     * These are the first call's flags. invoke ORs in 1 and passes them on unchanged otherwise, so
     * every replay sends the same value, for example 2 becomes 3.
     */
    public final int changed;
    public final int kind;

    public DownloadsRestart(StorageState state, Function0 onOpenDownloads, Function0 onEditAutoDownload, Function0 onDeletePlayed, Callback onWifiOnlyChange, int changed, int kind) {
        this.state = state;
        this.onOpenDownloads = onOpenDownloads;
        this.onEditAutoDownload = onEditAutoDownload;
        this.onDeletePlayed = onDeletePlayed;
        this.onWifiOnlyChange = onWifiOnlyChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to CompositionWriter, so any other type throws; because the second
        // argument is ignored, the caller's own flags never reach StorageDownloadsBlock.
        CommonUtil.StorageDownloadsBlock(state, onOpenDownloads, onEditAutoDownload, onDeletePlayed, onWifiOnlyChange, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
