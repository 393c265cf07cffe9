// The restart block of CommonUtil.StorageDialogs.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of a StorageDialogs call, in the order StorageDialogs takes them, so invoke
 * can repeat the call exactly on the composer it receives.
 */
public final class DialogsRestart implements Function2 {
    public final StorageState state;
    public final StorageViewModel viewModel;
    public final boolean showClearDialog;
    public final Function0 onDismissClear;
    public final boolean showDeleteDialog;
    public final Function0 onDismissDelete;
    public final boolean showAutoDownloadPicker;
    public final Function0 onDismissAutoDownload;
    /**
     * These are the flags of the first call. invoke ORs in 1 and passes the result straight on
     * without FlagUtils.updateChangedFlags, so each replay sends the same value, for example 4
     * becomes 5.
     */
    public final int changed;

    public DialogsRestart(StorageState state, StorageViewModel viewModel, boolean showClearDialog, Function0 onDismissClear, boolean showDeleteDialog, Function0 onDismissDelete, boolean showAutoDownloadPicker, Function0 onDismissAutoDownload, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.showClearDialog = showClearDialog;
        this.onDismissClear = onDismissClear;
        this.showDeleteDialog = showDeleteDialog;
        this.onDismissDelete = onDismissDelete;
        this.showAutoDownloadPicker = showAutoDownloadPicker;
        this.onDismissAutoDownload = onDismissAutoDownload;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as Object and is cast to CompositionWriter, so any other type
        // throws ClassCastException; the ignored second argument means the caller's flags never
        // reach StorageDialogs.
        CommonUtil.StorageDialogs(state, viewModel, showClearDialog, onDismissClear, showDeleteDialog, onDismissDelete, showAutoDownloadPicker, onDismissAutoDownload, (CompositionWriter) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
