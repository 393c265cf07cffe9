package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Playback settings: preference keys, allowed option lists, flows over stored values and volatile
 * cached defaults.
 */
public final class PlaybackPrefs {
    public static final List skipSecondsOptions;
    public static final List speedOptions;
    public static final List fineSpeedOptions;
    public static final PrefKey SKIP_BACK_SECONDS_KEY;
    public static final PrefKey SKIP_FORWARD_SECONDS_KEY;
    public static final PrefKey DEFAULT_SPEED_KEY;
    public static final PrefKey DEFAULT_SILENCE_SKIP_KEY;
    public static final PrefKey DEFAULT_VOLUME_BOOST_KEY;
    public static final PrefKey MARK_PLAYED_THRESHOLD_KEY;
    public static final PrefKey AUTOPLAY_NEXT_KEY;
    public final DownloadFlow autoPlayFlow;
    public final DownloadFlow defaultSpeedFlow;
    public final DownloadFlow markPlayedFlow;
    public final DownloadFlow silenceSkipFlow;
    public final DownloadFlow skipBackFlow;
    public final DownloadFlow skipForwardFlow;
    public final DownloadFlow volumeBoostFlow;
    public volatile boolean autoPlayNext;
    public final Context context;
    public volatile boolean isReady;
    public volatile long skipBackMillis;
    public volatile long skipForwardMillis;
    public volatile float speed;
    public volatile boolean silenceSkipEnabled;
    public volatile float volumeBoost;

    static {
        // Allowed skip intervals in seconds; matchSkipSeconds accepts only these values.
        List numbers = ListOps.asList(new Integer[]{5, 10, 15, 30});
        skipSecondsOptions = numbers;
        Float[] floatArray = {Float.valueOf(0.8f), Float.valueOf(1.0f), Float.valueOf(1.2f), Float.valueOf(1.5f), Float.valueOf(1.8f), Float.valueOf(2.0f)};
        speedOptions = ListOps.asList(floatArray);
        Float[] floatArr2 = {Float.valueOf(0.9f), Float.valueOf(0.95f), Float.valueOf(1.0f)};
        fineSpeedOptions = ListOps.asList(floatArr2);
        SKIP_BACK_SECONDS_KEY = new PrefKey("skip_back_seconds");
        SKIP_FORWARD_SECONDS_KEY = new PrefKey("skip_forward_seconds");
        DEFAULT_SPEED_KEY = new PrefKey("default_speed");
        DEFAULT_SILENCE_SKIP_KEY = new PrefKey("default_silence_skip");
        DEFAULT_VOLUME_BOOST_KEY = new PrefKey("default_volume_boost");
        MARK_PLAYED_THRESHOLD_KEY = new PrefKey("mark_played_threshold");
        AUTOPLAY_NEXT_KEY = new PrefKey("autoplay_next");
    }

    public PlaybackPrefs(Context context) {
        context.getClass();
        this.context = context;
        AppGraph graph = (AppGraph) AppContainer.get(context);
        // Shares one repository flow among all preference flows, kept alive 5000 ms after the last
        // subscriber leaves.
        DelegatingFlow deal = CursorUtils.stateIn(graph.repository.flow(), SharingPolicy.STANDARD, new TimeoutPolicy(5000L, Long.MAX_VALUE));

        this.skipBackFlow = CursorUtils.createFlow(new PrefsFlowFactory(deal, this, 0));
        this.skipForwardFlow = CursorUtils.createFlow(new PrefsFlowFactory(deal, this, 1));
        this.defaultSpeedFlow = CursorUtils.createFlow(new PrefsFlowFactory(deal, this, 2));
        this.silenceSkipFlow = CursorUtils.createFlow(new SimpleFlowFactory(deal, 3));
        this.volumeBoostFlow = CursorUtils.createFlow(new SimpleFlowFactory(deal, 4));
        // Reuses factory index 3 with PrefsFlowFactory, distinct from SimpleFlowFactory index 3
        // used for silence skip.
        this.markPlayedFlow = CursorUtils.createFlow(new PrefsFlowFactory(deal, this, 3));
        this.autoPlayFlow = CursorUtils.createFlow(new SimpleFlowFactory(deal, 5));

        // Defaults until stored values arrive: 15 s back, 30 s forward, normal speed and volume,
        // silence skip and autoplay on.
        this.skipBackMillis = 15000L;
        this.skipForwardMillis = 30000L;
        this.speed = 1.0f;
        this.silenceSkipEnabled = true;
        this.volumeBoost = 1.0f;
        this.autoPlayNext = true;
    }

    /**
     * Returns num only if it is one of the skip options, otherwise i; a null num always yields i,
     * e.g. 20 with i=15 gives 15.
     */
    public static final int matchSkipSeconds(PlaybackPrefs obj, Integer num, int i) {
        Object found = null;
        for (Object candidate : skipSecondsOptions) {
            int val = ((Number) candidate).intValue();
            if (num != null && val == num.intValue()) {
                found = candidate;
                break;
            }
        }
        Integer res = (Integer) found;
        return res != null ? res : i;
    }

    /**
     * Snaps a stored speed to a listed option; any unlisted or null value falls back to 1.0.
     */
    public static final float matchSpeed(PlaybackPrefs obj, Float fval) {
        Object found = null;
        for (Object candidate : speedOptions) {
            float val = ((Number) candidate).floatValue();
            if (EqualityUtils.floatEquals(val, fval)) {
                found = candidate;
                break;
            }
        }
        Float res = (Float) found;
        return res != null ? res.floatValue() : 1.0f;
    }

    /**
     * Checks against fineSpeedOptions rather than speedOptions, so only 0.9, 0.95 or 1.0 survive;
     * anything else becomes 1.0.
     */
    public static final float matchVolumeBoost(PlaybackPrefs obj, Float fval) {
        Object found = null;
        for (Object candidate : fineSpeedOptions) {
            float val = ((Number) candidate).floatValue();
            if (EqualityUtils.floatEquals(val, fval)) {
                found = candidate;
                break;
            }
        }
        Float res = (Float) found;
        return res != null ? res.floatValue() : 1.0f;
    }
}
