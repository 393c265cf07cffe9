/*
 * Draws one icon, chosen by the playing flag captured at construction and tinted with the theme's
 * onSurface colour. The Pause vector is built on first use into a static field that every instance
 * shares, while the Play icon comes from PlayIcons.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The Now Playing row's play/pause button content: the Pause icon while playing, else Play.
 */
public final class PlayPauseIcon implements Function2 {
    private static ThemeState pauseIcon;
    public final boolean playing;

    public PlayPauseIcon(boolean playing) {
        this.playing = playing;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Passes the lowest flag bit and whether the low two bits differ from 2; for example,
        // changed = 2 gives (0, false). When the composer declines, the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconViews.icon(playing ? pause() : PlayIcons.play(), playing ? "Pause" : "Play", null,
                    ((ColorScheme) composer.consume(ColorsLocal.LOCAL)).onSurface, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ThemeState pause() {
        if (pauseIcon == null) {
            pauseIcon = new VectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return pauseIcon;
    }
}
