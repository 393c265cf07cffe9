/*
 * Dispatches on kind alone: the bound receiver is cast to PodcastDownloadViewModel and one of its
 * no-argument actions runs, while invoke never reads the name or signature handed to the
 * FunctionReferenceImpl base.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The player screen's bound no-argument view-model actions (the same case ids as StateActionTask's
 * player cases): each runs the named method of the player view model.
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * extra is not stored; the first six arguments go to FunctionReferenceImpl, and kind picks the
     * action in invoke.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the bound receiver is of another type.
        PodcastDownloadViewModel viewModel = (PodcastDownloadViewModel) this.receiver;
        switch (this.kind) {
            case 4:
                viewModel.togglePlayPause();
                break;
            case 5:
                viewModel.skipBack();
                break;
            case 6:
                viewModel.skipForward();
                break;
            case 7:
                viewModel.cycleSpeed();
                break;
            case 8:
                viewModel.toggleSilenceSkip();
                break;
            case 9:
                viewModel.toggleVolumeBoost();
                break;
            case 10:
                viewModel.markCurrentEpisodeAsPlayed();
                break;
            case 11:
                viewModel.startSleepTimerEndOfEpisode();
                break;
            case 12:
                viewModel.cancelSleepTimer();
                break;
            // Every kind outside 4 to 12, not only 13, ends here and resets the playlist action.
            default:
                viewModel.resetPlaylistAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
