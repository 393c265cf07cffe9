// Stand-in for Media3's ExoPlayer.Builder (Media3 is not served): what the app sets before the
// engine is built; no setter may run once buildCalled is set.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.common.base.Supplier;

public final class PlayerBuilder {
    public final Context context;
    public final PairHolder mediaSourceHolder;
    public boolean buildCalled;
    public Supplier<Object> mediaSourceFactorySupplier;
    public Supplier<Object> loadControlSupplier;
    public long seekBackIncrementMs = 5000L;
    public long seekForwardIncrementMs = 15000L;
    public boolean handleAudioBecomingNoisy;
    public AudioAttrs audioAttributes;
    public boolean handleAudioFocus;
    public PlayerClock clock = PlayerClock.DEFAULT;
    public long releaseTimeoutMs = 500L;
    public Looper looper;

    public PlayerBuilder(PairHolder mediaSourceHolder, Context context) {
        this.mediaSourceHolder = mediaSourceHolder;
        this.context = context;
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
