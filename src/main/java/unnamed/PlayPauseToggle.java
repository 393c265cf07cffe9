/*
 * Draws the icon for one content slot from a playing flag, with kind choosing between two pieces
 * of UI. Kind 0 hands the flag to the played-status icon; kind 1 shows the pause icon labelled
 * "Pause" while playing and the play icon labelled "Play" otherwise, tinted with the content
 * colour from the current colour scheme.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable content driven by {@code playing}. Kind 1 shows the pause icon labelled "Pause"
 * when playing and the play icon labelled "Play" otherwise; kind 0 passes it to the
 * played-status icon.
 */
public final class PlayPauseToggle implements TwoArgFunction {

    public final int kind;
    public final boolean playing;

    /**
     * The one-argument constructor makes the play/pause button (kind 1).
     */
    public PlayPauseToggle(boolean playing) {
        this.kind = 1;
        this.playing = playing;
    }

    /**
     * The two-argument constructor makes the played-status variant (kind 0); the int argument is
     * not stored.
     */
    public PlayPauseToggle(int i, boolean playing) {
        this.kind = 0;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer statusComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUiHelpers.PlayedStatusIcon(this.playing, statusComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                boolean isPlaying = this.playing;
                // Draws only when the composer decides, from the low two bits of the change flags,
                // that this group must run; otherwise the previous output is reused by skipping
                // the group.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    IconViews.icon(
                            isPlaying ? PauseIcon.get() : PlayIcon.get(),
                            isPlaying ? "Pause" : "Play",
                            null,
                            ((ColorSchemeHolder) composer.consume(ColorSchemeLocal.KEY)).contentColor,
                            composer, 0, 4);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
