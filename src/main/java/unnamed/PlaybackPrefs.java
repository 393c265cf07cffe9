/*
 * Exposes playback settings read from a preferences DataStore. One shared upstream of the
 * DataStore data feeds seven derived flows, each built by a small factory with a selector number
 * and filtered to emit only on change. Volatile fields hold in-memory values with defaults set in
 * the constructor. Static option lists and matching helpers snap a stored value to an allowed
 * option or to a fallback.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class PlaybackPrefs {
    /**
     * Allowed skip lengths in seconds; matchSkipSeconds returns only a member of this list or its
     * caller's fallback.
     */
    public static final List skipSecondsOptions;
    public static final List speedOptions;
    public static final List fineSpeedOptions;
    public static final Preferences.Key<Integer> SKIP_BACK_SECONDS_KEY;
    public static final Preferences.Key<Integer> SKIP_FORWARD_SECONDS_KEY;
    public static final Preferences.Key<Float> DEFAULT_SPEED_KEY;
    public static final Preferences.Key<Boolean> DEFAULT_SILENCE_SKIP_KEY;
    public static final Preferences.Key<Boolean> DEFAULT_VOLUME_BOOST_KEY;
    public static final Preferences.Key<Float> MARK_PLAYED_THRESHOLD_KEY;
    public static final Preferences.Key<Boolean> AUTOPLAY_NEXT_KEY;
    public final Flow autoPlayFlow;
    public final Flow defaultSpeedFlow;
    public final Flow markPlayedFlow;
    public final Flow silenceSkipFlow;
    public final Flow skipBackFlow;
    public final Flow skipForwardFlow;
    public final Flow volumeBoostFlow;
    public volatile boolean autoPlayNext;
    public final Context context;
    public volatile boolean isReady;
    public volatile long skipBackMillis;
    public volatile long skipForwardMillis;
    public volatile float speed;
    public volatile boolean silenceSkipEnabled;
    public volatile float volumeBoost;

    static {
        // Each option list is a fixed-size list view over its array.
        List numbers = ArraysKt.asList(new Integer[]{5, 10, 15, 30});
        skipSecondsOptions = numbers;
        Float[] floatArray = {Float.valueOf(0.8f), Float.valueOf(1.0f), Float.valueOf(1.2f), Float.valueOf(1.5f), Float.valueOf(1.8f), Float.valueOf(2.0f)};
        speedOptions = ArraysKt.asList(floatArray);
        Float[] floatArr2 = {Float.valueOf(0.9f), Float.valueOf(0.95f), Float.valueOf(1.0f)};
        fineSpeedOptions = ArraysKt.asList(floatArr2);
        SKIP_BACK_SECONDS_KEY = new Preferences.Key<>("skip_back_seconds");
        SKIP_FORWARD_SECONDS_KEY = new Preferences.Key<>("skip_forward_seconds");
        DEFAULT_SPEED_KEY = new Preferences.Key<>("default_speed");
        DEFAULT_SILENCE_SKIP_KEY = new Preferences.Key<>("default_silence_skip");
        DEFAULT_VOLUME_BOOST_KEY = new Preferences.Key<>("default_volume_boost");
        MARK_PLAYED_THRESHOLD_KEY = new Preferences.Key<>("mark_played_threshold");
        AUTOPLAY_NEXT_KEY = new Preferences.Key<>("autoplay_next");
    }

    public PlaybackPrefs(Context context) {
        context.getClass();
        this.context = context;
        DataStore graph = SettingsDataStore.from(context);
        // All seven flows share this single DataStore collection. WhileSubscribed(5000,
        // Long.MAX_VALUE) keeps it running 5 seconds after the last subscriber leaves and never
        // expires the replayed value. Replay 1 hands a new subscriber the latest preferences at
        // once.
        SharedFlow deal = FlowKt.shareIn(graph.getData(), GlobalScope.INSTANCE, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 1);

        // distinctUntilChanged drops consecutive equal values, so each flow emits only when its
        // own selected value changes, not on every preferences update. PrefsFlowFactory also
        // receives this instance; SimpleFlowFactory gets only the selector.
        this.skipBackFlow = FlowKt.distinctUntilChanged(new PrefsFlowFactory(deal, this, 0));
        this.skipForwardFlow = FlowKt.distinctUntilChanged(new PrefsFlowFactory(deal, this, 1));
        this.defaultSpeedFlow = FlowKt.distinctUntilChanged(new PrefsFlowFactory(deal, this, 2));
        this.silenceSkipFlow = FlowKt.distinctUntilChanged(new SimpleFlowFactory(deal, 3));
        this.volumeBoostFlow = FlowKt.distinctUntilChanged(new SimpleFlowFactory(deal, 4));
        this.markPlayedFlow = FlowKt.distinctUntilChanged(new PrefsFlowFactory(deal, this, 3));
        this.autoPlayFlow = FlowKt.distinctUntilChanged(new SimpleFlowFactory(deal, 5));

        // Defaults hold until stored values are applied. 15000 ms and 30000 ms are 15 and 30
        // seconds, both members of skipSecondsOptions. isReady starts false.
        this.skipBackMillis = 15000L;
        this.skipForwardMillis = 30000L;
        this.speed = 1.0f;
        this.silenceSkipEnabled = true;
        this.volumeBoost = 1.0f;
        this.autoPlayNext = true;
    }

    /** The volume boost switch as the player reads it: cached in isReady (see PrefsTask). */
    public final boolean getPauseOnHeadphoneDisconnect() {
        return this.isReady;
    }

    /** The mark-played threshold as the player reads it: cached in volumeBoost (see PrefsTask). */
    public final float getCompletionThreshold() {
        return this.volumeBoost;
    }

    /**
     * Returns the list entry equal to num, or i when num is null or not listed. For example, num
     * 30 returns 30, while num 20 returns i.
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
     * Matching is exact float equality against speedOptions. A stored 1.5f returns 1.5f; 1.25f or
     * null falls back to 1.0f.
     */
    public static final float matchSpeed(PlaybackPrefs obj, Float fval) {
        Object found = null;
        for (Object candidate : speedOptions) {
            float val = ((Number) candidate).floatValue();
            if (Intrinsics.areEqual(val, fval)) {
                found = candidate;
                break;
            }
        }
        Float res = (Float) found;
        return res != null ? res.floatValue() : 1.0f;
    }

    /**
     * Matches against fineSpeedOptions, not speedOptions. For example, 0.95f returns 0.95f, but
     * 1.5f or null gives 1.0f.
     */
    public static final float matchVolumeBoost(PlaybackPrefs obj, Float fval) {
        Object found = null;
        for (Object candidate : fineSpeedOptions) {
            float val = ((Number) candidate).floatValue();
            if (Intrinsics.areEqual(val, fval)) {
                found = candidate;
                break;
            }
        }
        Float res = (Float) found;
        return res != null ? res.floatValue() : 1.0f;
    }
}
