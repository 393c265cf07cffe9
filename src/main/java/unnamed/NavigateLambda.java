package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 11: opens a podcast (by id) from the player: the sheet is hidden and the player view model
 * asked to show the podcast (its podcastToOpen).
 */
public final class NavigateLambda implements Function1 {
    public final int kind;
    public final PodcastDownloadViewModel viewModel;
    public final MutableValue sheetVisible;

    public NavigateLambda(int kind, PodcastDownloadViewModel viewModel, MutableValue sheetVisible) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object podcastId) {
        // The sheet is hidden before the view model is asked, so the podcast opens with the sheet
        // already gone.
        this.sheetVisible.setValue(Boolean.FALSE);
        // A non-String argument throws ClassCastException; null passes through.
        this.viewModel.openPodcast((String) podcastId);
        return Unit.INSTANCE;
    }
}
