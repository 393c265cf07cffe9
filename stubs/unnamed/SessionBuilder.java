// Stand-in for Media3's MediaLibrarySession.Builder (Media3 is not served): what the service sets
// before the session is made; no setter may run once buildCalled is set.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.ImmutableIntArray;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    /** Artwork size limits measured once per process from the screen (API 29). */
    public static final AtomicReference<ImmutableIntArray> SCREEN_SIZE_LIMITS = new AtomicReference<>();

    public final Context context;
    public final ExoPlayerEngine player;
    public final ProgressTracker callback;
    public String id = "";
    public PendingIntent sessionActivity;
    public BitmapLoaderBase bitmapLoader;
    public ImmutableList<SessionCommandButton> customLayout = ImmutableList.of();
    public ImmutableList<SessionCommandButton> mediaButtonPreferences = ImmutableList.of();
    public ImmutableList<SessionCommandButton> commandButtons = ImmutableList.of();
    public Bundle tokenExtras = Bundle.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    public boolean playIfSuppressed = true;
    public boolean periodicPositionUpdates = true;
    public int sessionFlags;
    public boolean buildCalled;

    public SessionBuilder(Context context, ExoPlayerEngine player, ProgressTracker callback) {
        this.context = context;
        this.player = player;
        this.callback = callback;
    }
}
