// Stand-in holder under the short name LambdaAdapter's case 1 calls (the restart of the app's episode
// row): hands on to UpNextUi.episodeRow (the row of a library episode).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class mu6 {
    private mu6() {
    }

    /** EpisodeRow(episode, onClick, onPlay, download, sourceLabel) for a library episode. */
    public static void f(EpisodeEntry episode, Function0 onClick, Function0 onPlay, EpisodeDownload download, String sourceLabel,
            Composer composer, int changed, int defaults) {
        UpNextUi.episodeRow(episode, onClick, onPlay, download, sourceLabel, composer, changed, defaults);
    }
}
