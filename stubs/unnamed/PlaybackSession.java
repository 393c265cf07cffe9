// Stand-in for Media3's MediaSession / MediaLibrarySession (Media3 is not served): joins a player
// to the controllers of the service that hosts it. Sessions are registered by id (ids are unique
// in a process) until released; a controller finds its service's session here. Its impl takes the
// media buttons the service is sent (a Play on an empty player asks the callback for the queue to resume).
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackSession {
    public static final Object SESSION_LOCK = new Object();
    public static final HashMap<String, PlaybackSession> SESSIONS = new HashMap<>();
    /** Run after each session is registered (controllers waiting for their service's session). */
    public static final CopyOnWriteArrayList<Runnable> SESSION_ADDED = new CopyOnWriteArrayList<>();

    public final MediaSessionImpl impl;
    public final Context context;
    public final ExoPlayerEngine player;
    public final PendingIntent sessionActivity;
    public ImmutableList<SessionCommandButton> mediaButtonPreferences;
    public final ProgressTracker callback;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final BitmapLoaderBase bitmapLoader;
    /** Told when the session is released: the connected controllers' disconnect callbacks. */
    public final CopyOnWriteArrayList<Runnable> onRelease = new CopyOnWriteArrayList<>();

    public PlaybackSession(Context context, String id, ExoPlayerEngine player, PendingIntent sessionActivity, ImmutableList<SessionCommandButton> customLayout,
            ImmutableList<SessionCommandButton> mediaButtonPreferences, ImmutableList<SessionCommandButton> commandButtons, ProgressTracker callback,
            Bundle tokenExtras, Bundle sessionExtras, BitmapLoaderBase bitmapLoader, boolean playIfSuppressed, boolean periodicPositionUpdates, int flags) {
        this.context = context;
        this.player = player;
        this.sessionActivity = sessionActivity;
        this.mediaButtonPreferences = !mediaButtonPreferences.isEmpty() ? mediaButtonPreferences : customLayout;
        this.callback = callback;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.bitmapLoader = bitmapLoader;
        synchronized (SESSION_LOCK) {
            // A session of an earlier process (another Application: an earlier test's) is gone with it.
            PlaybackSession old = SESSIONS.get(id);
            // Unlike Media3, which throws on any live duplicate id, a session under another
            // application context is dropped first.
            if (old != null && old.context.getApplicationContext() != context.getApplicationContext()) {
                SESSIONS.remove(id);
            }
            if (SESSIONS.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            this.impl = new MediaSessionImpl(this, id);
            SESSIONS.put(id, this);
        }
        SESSION_ADDED.forEach(Runnable::run);
    }

    public ExoPlayerEngine getPlayer() {
        return player;
    }

    /** The buttons the session's controllers show (the skip buttons and their intervals). */
    @SuppressWarnings("unchecked")
    public void setCustomLayout(ImmutableList buttons) {
        mediaButtonPreferences = buttons;
    }

    /** The position a session's player is to go to: positionMs in source. */
    public static SeekTarget targetFor(PlaybackSession session, MediaSource source, long positionMs) {
        return new SeekTarget(source, positionMs);
    }
}
