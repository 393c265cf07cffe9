// The Storage screen's content: the usage card, the cache block (Clear cache opens its dialog) and the downloads block (Downloaded episodes opens Manage Downloads, Auto-download its picker, Delete played its dialog, the Wi-Fi switch sets wifi-only).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StorageContentLambda implements Function3, LambdaBlock {
    public final Function0 onOpenDownloads;
    public final StorageViewModel viewModel;
    public final MutableValue uiState;
    public final MutableValue showAutoDownloadPicker;
    public final MutableValue showDeleteDialog;
    public final MutableValue showClearDialog;

    public StorageContentLambda(Function0 onOpenDownloads, StorageViewModel viewModel, MutableValue uiState,
            MutableValue showAutoDownloadPicker, MutableValue showDeleteDialog, MutableValue showClearDialog) {
        this.onOpenDownloads = onOpenDownloads;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.showAutoDownloadPicker = showAutoDownloadPicker;
        this.showDeleteDialog = showDeleteDialog;
        this.showClearDialog = showClearDialog;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        CompositionWriter writer = (CompositionWriter) composer;
        // Reads the current state on every invocation, so each recomposition draws the latest
        // usage and settings; the padding and changed arguments are not used.
        StorageState state = (StorageState) uiState.getValue();
        CommonUtil.StorageUsageCard(state, writer, 0);
        // Each block gets changed flags of 0. The cache block's callback only raises
        // showClearDialog and leaves the dialog itself to whatever reads that flag.
        CommonUtil.StorageCacheBlock(state, () -> show(showClearDialog), writer, 0);
        // The switch's new value arrives boxed and is cast to Boolean. setWifiOnly launches the
        // write on the view model's scope, so this returns at once.
        Callback onWifiOnlyChange = on -> {
            viewModel.setWifiOnly((Boolean) on);
            return Unit.INSTANCE;
        };
        CommonUtil.StorageDownloadsBlock(state, onOpenDownloads, () -> show(showAutoDownloadPicker), () -> show(showDeleteDialog),
                onWifiOnlyChange, writer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shared by the three click callbacks: it sets the given flag to true and returns Unit, so it
     * fits as the body of a Function0.
     */
    private static Unit show(MutableValue flag) {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
