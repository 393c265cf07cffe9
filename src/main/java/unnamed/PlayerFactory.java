package unnamed;

import android.content.Context;

/**
 * What PlayerService builds its player from: the app's media source factory, the playback
 * preferences (skip intervals, skip silence) and the diagnostics log. It holds the player while the
 * service runs (the playback controller's settings are this factory); skipSilenceOverride, when set, wins over the stored preference.
 */
public final class PlayerFactory extends PlayerSettings {
    public final Context context;
    public final PlayerMediaSourceFactory mediaSourceFactory;
    public final PlaybackPrefs preferences;
    public final Logger2 diagnostics;
    /**
     * Null means the stored preference applies; true or false replaces it.
     */
    public Boolean skipSilenceOverride;

    /**
     * Only the four final fields are set here. The override starts null, the inherited player null
     * and skip silence false.
     */
    public PlayerFactory(Context context, PlayerMediaSourceFactory mediaSourceFactory, PlaybackPrefs preferences, Logger2 diagnostics) {
        this.context = context;
        this.mediaSourceFactory = mediaSourceFactory;
        this.preferences = preferences;
        this.diagnostics = diagnostics;
    }
}
