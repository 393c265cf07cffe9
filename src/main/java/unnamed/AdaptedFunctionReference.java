/*
 * Dispatches a one-argument call on kind. Kind 10 treats the receiver as PlayerNavigation and the
 * argument as a String. Every other kind casts the receiver to PodcastDownloadViewModel and
 * unboxes the argument to the type its method takes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player screen's bound one-argument actions (the same case ids as ViewModelActionLambda's
 * player cases): each runs the named method of the player view model (kind 10: of the player
 * navigation) with the argument.
 */
public final class AdaptedFunctionReference extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {
    public final int kind;

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // This is checked before the cast below, because a kind-10 receiver is a PlayerNavigation
        // and would fail the PodcastDownloadViewModel cast.
        if (this.kind == 10) {
            ((PlayerNavigation) this.receiver).collapseAndOpenPodcast((String) arg);
            return Unit.INSTANCE;
        }
        PodcastDownloadViewModel viewModel = (PodcastDownloadViewModel) this.receiver;
        switch (this.kind) {
            case 3:
                // Casting through Number means any boxed numeric argument works; intValue or
                // longValue narrows it.
                viewModel.toggleChapter(((Number) arg).intValue());
                break;
            case 4:
                viewModel.seekTo(((Number) arg).longValue());
                break;
            case 5:
                viewModel.setScrubbing((Boolean) arg);
                break;
            case 6:
                viewModel.seekToChapter(((Number) arg).longValue());
                break;
            case 7:
                viewModel.startSleepTimer(((Number) arg).longValue());
                break;
            case 8:
                viewModel.addCurrentEpisodeToPlaylist((String) arg);
                break;
            // Any kind other than 3 to 8 reaches this branch. An unexpected kind therefore calls
            // createPlaylistWithCurrentEpisode with the argument cast to String.
            default:
                viewModel.createPlaylistWithCurrentEpisode((String) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
