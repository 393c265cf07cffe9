/*
 * Runs a media library service that builds one player and one playback session in onCreate, hands
 * that same session to every connecting controller, and tears both down again in onDestroy.
 * injectDependencies fills the public fields from a lazily created component, and it calls the
 * library service's own onCreate only after injection. The player is set up through a single-use
 * builder: load control, seek steps and audio attributes. The session gets layered bitmap loaders
 * and the media buttons from buildSkipButtons. A shared syncer and coroutine jobs save progress,
 * and onTaskRemoved and onDestroy both flush it before stopping.
 */
package com.solvarex.app.playback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.media3.session.MediaLibraryService;

import com.solvarex.app.MainActivity;
import com.solvarex.app.data.cache.db.SolvarexDatabase;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnalyticsLogger;
import unnamed.ImageLoader;
import unnamed.ArtworkLoader;
import unnamed.AudioAttrs;
import unnamed.BitmapLoaderBase;
import unnamed.BitmapLoaderConfig;
import unnamed.BufferAllocator;
import unnamed.BufferLoadControl;
import unnamed.BuildConfig;
import unnamed.CachingBitmapLoader;
import kotlinx.coroutines.Job;
import com.google.common.base.Preconditions;
import unnamed.CommandButtonBuilder;
import unnamed.Coroutines;
import unnamed.ConditionWaiter;
import unnamed.ConnectedController;
import unnamed.ConstantSupplier;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import unnamed.DecodingBitmapLoader;
import unnamed.DeferredRelease;
import unnamed.DeviceIdListener;
import unnamed.MediaUtil;
import unnamed.Logger2;
import kotlinx.coroutines.Dispatchers;
import unnamed.DisplaySizedBitmapLoader;
import unnamed.ExoPlayerEngine;
import unnamed.ExtractorFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.GeneratedComponentSource;
import com.google.common.primitives.ImmutableIntArray;
import com.google.common.collect.ImmutableList;
import unnamed.InternalPlayer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LibraryModules;
import unnamed.ListenerEntry;
import unnamed.ListenerEvent;
import unnamed.ListenerRegistration;
import unnamed.LoadControlTarget;
import unnamed.MediaLog;
import unnamed.MediaProgressRepository;
import unnamed.MessageHandler;
import unnamed.NetworkBandwidthMeter;
import unnamed.OffloadPreferences;
import unnamed.OffloadPreferencesBuilder;
import unnamed.PairHolder;
import unnamed.PlaybackPrefs;
import unnamed.PlaybackSession;
import unnamed.PlaybackSnapshot;
import unnamed.PlaybackSyncer;
import unnamed.PlayerAnalytics;
import unnamed.PlayerBuilder;
import unnamed.PlayerFactory;
import unnamed.PlayerListener;
import unnamed.PlayerMediaSourceFactory;
import unnamed.PlayerServiceInjector;
import unnamed.ProgressState;
import unnamed.ProgressTracker;
import unnamed.QueueDao;
import kotlinx.coroutines.CompletableJob;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceComponentImpl;
import unnamed.ServiceSessionListener;
import unnamed.SessionBuilder;
import unnamed.SessionCommandButton;
import unnamed.SessionDefaults;
import unnamed.SessionObserverTask;
import unnamed.SingletonComponentImpl;
import unnamed.SizeLimitedBitmapLoader;
import unnamed.SubtitleCues;
import unnamed.SyncerTask;
import unnamed.TrackSelectionParams;
import unnamed.TrackSelectionParamsBuilder;

public final class PlayerService extends MediaLibraryService implements GeneratedComponentSource {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Dependencies set by injectDependencies; each read below goes through a null check that
     * throws UninitializedPropertyAccessException naming the field if injection never ran.
     */
    public PlayerFactory playerFactory;
    public PlaybackSyncer syncer;
    public QueueDao queueDao;
    public MediaProgressRepository mediaProgressDao;
    public ImageLoader imageLoader;
    public PlaybackPrefs playbackPreferences;
    public Logger2 diagnostics;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder that was fully
     * built by another thread.
     */
    public volatile ServiceComponentHolder componentHolder;
    /**
     * Only used as the monitor for creating componentHolder in generatedComponent.
     */
    public final Object playerLock = new Object();
    /**
     * Set once so that a repeated injectDependencies call leaves the already injected fields in
     * place.
     */
    public boolean injected = false;

    /**
     * Created in onCreate and set back to null in onDestroy. Between those calls they belong to
     * this service.
     */
    public ExoPlayerEngine player;
    public PlaybackSession session;
    public ArtworkLoader artworkLoader;
    public ProgressTracker progressTracker;

    /**
     * Runs the session observer job. onDestroy cancels it as a whole.
     */
    public CoroutineScope serviceScope;
    public Job playbackJob;

    /**
     * Builds the two media buttons the session shows, back then forward. Each icon is picked by a
     * nested ternary on the seconds value. For example, backSeconds 10 fails the first test (not 5
     * is false only for 5), passes into the second, and yields 57433. A value such as 15 falls
     * through all three tests to the generic icon.
     */
    public final ImmutableList buildSkipButtons(int backSeconds, int forwardSeconds) {
        // Dedicated icons exist for 5, 10 and 30 seconds; any other value uses the generic icon.
        CommandButtonBuilder backBuilder = new CommandButtonBuilder(
                backSeconds != 5 ? backSeconds != 10 ? backSeconds != 30 ? 1040473 : 57434 : 57433 : 57435);
        // The label is a string resource formatted with the same seconds value, so it matches the
        // increment even when the generic icon is shown.
        backBuilder.displayName = getString(com.solvarex.app.R.string.playback_skip_back, Integer.valueOf(backSeconds));
        backBuilder.setPlayerCommand(11);
        int[] backSlots = {2};
        // Each button is pinned to a single slot: the back button to slot 2 and the forward button
        // to slot 3.
        backBuilder.slots = ImmutableIntArray.copyOf(Arrays.copyOf(backSlots, 1));
        SessionCommandButton back = backBuilder.build();
        CommandButtonBuilder forwardBuilder = new CommandButtonBuilder(
                forwardSeconds != 5 ? forwardSeconds != 10 ? forwardSeconds != 30 ? 1040470 : 57431 : 57430 : 57432);
        forwardBuilder.displayName = getString(com.solvarex.app.R.string.playback_skip_forward, Integer.valueOf(forwardSeconds));
        forwardBuilder.setPlayerCommand(12);
        int[] forwardSlots = {3};
        forwardBuilder.slots = ImmutableIntArray.copyOf(Arrays.copyOf(forwardSlots, 1));
        // The returned order is back first, then forward.
        return ImmutableList.of(back, forwardBuilder.build());
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (playerLock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final PlaybackSession j(ConnectedController info) {
        return session;
    }

    @Override
    public final PlaybackSession n(ConnectedController controller) {
        return session;
    }

    @Override
    public final void onCreate() {
        injectDependencies();
        Logger2 log = diagnostics;
        if (log == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagnostics");
            throw null;
        }
        // The log call runs only in builds with diagnostics turned on. The null check above still
        // runs in every build.
        if (BuildConfig.diagnosticsEnabled) log.log("PlayerService", "service onCreate");
        PlayerFactory factory = playerFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFactory");
            throw null;
        }
        // Wraps the extractor factory and then the context into nested holders, which become the
        // media source source of the player builder.
        ExtractorFactory extractorFactory = new ExtractorFactory(20);
        PairHolder extractorHolder = new PairHolder(extractorFactory);
        Context factoryContext = factory.context;
        PairHolder mediaSourceHolder = new PairHolder(extractorHolder, factoryContext);
        Context builderContext = factory.context;
        PlayerBuilder playerBuilder = new PlayerBuilder(mediaSourceHolder, builderContext);
        PlayerMediaSourceFactory mediaSourceFactory = factory.mediaSourceFactory;
        // Every builder setter is guarded by this state check. Once buildCalled is set at the
        // bottom, any further configuration of the same builder throws IllegalStateException.
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.mediaSourceFactorySupplier = new ConstantSupplier(2, mediaSourceFactory);
        HashMap map = new HashMap<>();
        map.put(LoadControlTarget.DEFAULT.key, 144179200);
        // Each check throws if its first value is below its second, so the playback start
        // thresholds can never exceed the minimum buffer.
        BufferLoadControl.assertGreaterOrEqual(3000, 0, "bufferForPlaybackMs", "0");
        BufferLoadControl.assertGreaterOrEqual(6000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferLoadControl.assertGreaterOrEqual(15000, 3000, "minBufferMs", "bufferForPlaybackMs");
        BufferLoadControl.assertGreaterOrEqual(15000, 6000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferLoadControl.assertGreaterOrEqual(50000, 15000, "maxBufferMs", "minBufferMs");
        BufferLoadControl.assertGreaterOrEqual(30000, 0, "backBufferDurationMs", "0");
        BufferAllocator allocator = new BufferAllocator();
        BufferLoadControl loadControl = new BufferLoadControl(allocator, 15000, 15000, 3000, 3000, 6000, 6000, true, 30000, map);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.loadControlSupplier = new ConstantSupplier(1, loadControl);
        long seekBackMs = factory.preferences.skipBackMillis;
        // Seek steps come from the factory's preferences and must be positive. A stored value of 0
        // ms makes onCreate throw IllegalArgumentException.
        Preconditions.checkArgument(seekBackMs > 0L);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.seekBackIncrementMs = seekBackMs;
        long seekForwardMs = factory.preferences.skipForwardMillis;
        Preconditions.checkArgument(seekForwardMs > 0L);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.seekForwardIncrementMs = seekForwardMs;
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.handleAudioBecomingNoisy = true;
        AudioAttrs audioAttributes = new AudioAttrs(1, 0, 1, 1, 0, false, true);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.audioAttributes = audioAttributes;
        playerBuilder.handleAudioFocus = true;
        Preconditions.checkState(!playerBuilder.buildCalled);
        // Marks the builder as used before the engine is built from it, so the builder cannot be
        // set up again or reused.
        playerBuilder.buildCalled = true;
        ExoPlayerEngine exoPlayer2 = new ExoPlayerEngine(playerBuilder);
        // The factory keeps a reference to the engine too. onDestroy clears it so the factory does
        // not hold a released player.
        factory.player = exoPlayer2;
        Boolean skipSilenceOverride = factory.skipSilenceOverride;
        // A non-null override on the factory takes priority over the stored silence-skip
        // preference.
        exoPlayer2.setSkipSilenceEnabled(skipSilenceOverride != null ? skipSilenceOverride.booleanValue() : factory.preferences.silenceSkipEnabled);
        // Copies the player's current track selection parameters and changes only the audio
        // offload preferences, so every other parameter stays as it was.
        TrackSelectionParams currentParams = (TrackSelectionParams) exoPlayer2.getTrackSelectionParameters();
        TrackSelectionParamsBuilder paramsBuilder = new TrackSelectionParamsBuilder(currentParams);
        OffloadPreferencesBuilder offloadBuilder = new OffloadPreferencesBuilder();
        offloadBuilder.audioOffloadMode = 0;
        paramsBuilder.audioOffloadPreferences = new OffloadPreferences(offloadBuilder);
        exoPlayer2.setTrackSelectionParameters(new TrackSelectionParams(paramsBuilder));
        // The analytics logger is attached only in diagnostics builds, as a listener on the
        // engine's analytics collector.
        if (BuildConfig.diagnosticsEnabled) {
            Logger2 factoryDiagnostics = factory.diagnostics;
            AnalyticsLogger analyticsLogger = new AnalyticsLogger(factoryDiagnostics);
            PlayerAnalytics analytics = exoPlayer2.analytics;
            analytics.eventListeners.add(analyticsLogger);
        }
        player = exoPlayer2;
        ImageLoader loader = imageLoader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        ArtworkLoader artLoader = new ArtworkLoader(this, loader);
        Object sharedProgress = ProgressTracker.SHARED;
        QueueDao queue = queueDao;
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queueDao");
            throw null;
        }
        MediaProgressRepository progressDao = mediaProgressDao;
        if (progressDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaProgressDao");
            throw null;
        }
        Logger2 diag2 = diagnostics;
        if (diag2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagnostics");
            throw null;
        }
        // The tracker reads from the queue and progress DAOs. It is also passed to the session
        // builder, which stores it as the session callback.
        ProgressTracker progress = new ProgressTracker(queue, progressDao, diag2);
        artworkLoader = artLoader;
        progressTracker = progress;
        PlaybackPrefs prefs = playbackPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackPreferences");
            throw null;
        }
        // Milliseconds are cut down to whole seconds for the button icons and labels. For example,
        // 10000 ms gives 10 and the dedicated icon, while 1500 ms gives 1 and the generic icon.
        int initialSkipBackSeconds = (int) (prefs.skipBackMillis / 1000L);
        PlaybackPrefs prefs2 = playbackPreferences;
        if (prefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackPreferences");
            throw null;
        }
        int initialSkipForwardSeconds = (int) (prefs2.skipForwardMillis / 1000L);
        SessionBuilder builder = new SessionBuilder(this, exoPlayer2, progress);
        builder.id = "solvarex-session";
        Intent intent = new Intent(this, MainActivity.class);
        // With SINGLE_TOP, tapping the session opens MainActivity again instead of stacking a new
        // copy if it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required on Android 12 and above. FLAG_UPDATE_CURRENT makes an
        // existing PendingIntent for request code 0 take this intent's extras.
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        int sdk = Build.VERSION.SDK_INT;
        // From API 31 the session activity must be an activity PendingIntent, and the check throws
        // otherwise.
        if (sdk >= 31) {
            Preconditions.checkArgument(pending.isActivity());
        }
        builder.sessionActivity = pending;
        // The artwork loader goes in first wrapped in a cache. The steps below wrap it further in
        // a size limit, then a display limit on API 29 only, and then a cache on the outside.
        builder.bitmapLoader = new CachingBitmapLoader(artLoader);
        builder.mediaButtonPreferences = ImmutableList.copyOf(buildSkipButtons(initialSkipBackSeconds, initialSkipForwardSeconds));
        // The builder is single-use: it is marked as built before its fields are read into the
        // session.
        Preconditions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        Context context = builder.context;
        Object sessionLock = PlaybackSession.SESSION_LOCK;
        int maxBitmapSize = (Integer) SessionDefaults.MAX_BITMAP_SIZE.get();
        BitmapLoaderBase bitmapLoader = builder.bitmapLoader;
        // This branch is taken only if no loader was set. Here a loader was always set above, so
        // the size-limited wrapper is used.
        if (bitmapLoader == null) {
            BitmapLoaderConfig loaderConfig = new BitmapLoaderConfig(context);
            loaderConfig.maxBitmapSize = maxBitmapSize;
            loaderConfig.applyLimit = true;
            builder.bitmapLoader = new DecodingBitmapLoader(loaderConfig);
        } else {
            builder.bitmapLoader = new SizeLimitedBitmapLoader(maxBitmapSize, 11, bitmapLoader);
        }
        // API 29 alone gets a display-sized wrapper. Its limits are worked out once per process
        // and stored in a shared AtomicReference.
        if (sdk == 29) {
            BitmapLoaderBase bitmapLoader2 = builder.bitmapLoader;
            AtomicReference sizeLimitsRef = SessionBuilder.SCREEN_SIZE_LIMITS;
            ImmutableIntArray sizeLimits = (ImmutableIntArray) sizeLimitsRef.get();
            if (sizeLimits == null) {
                // Limit bitmaps to a sixth of the screen in either orientation.
                Display defaultDisplay = ((WindowManager) context.getSystemService(WindowManager.class)).getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                Point point2 = new Point();
                defaultDisplay.getRealSize(point2);
                // Works out the window size in the other orientation by taking away the system bar
                // space from the swapped real size. For a 1080x2280 window on a 1080x2400 screen
                // this gives 2400x960.
                Point point3 = new Point((point2.y - (point2.x - point.x)), (point2.x - (point2.y - point.y)));
                // Using the example above, the first limit is max(180, 380) = 380 and the second
                // is max(400, 160) = 400.
                int max = Math.max(point.x / 6, point.y / 6);
                int max2 = Math.max(point3.x / 6, point3.y / 6);
                Object emptyInts = ImmutableIntArray.of();
                int[] limits = {max, max2};
                sizeLimits = ImmutableIntArray.copyOf(limits);
                sizeLimitsRef.set(sizeLimits);
            }
            builder.bitmapLoader = new DisplaySizedBitmapLoader(bitmapLoader2, sizeLimits);
        }
        BitmapLoaderBase bitmapLoader3 = builder.bitmapLoader;
        // The loader chain is wrapped once more so that cached bitmaps skip the size-limited
        // decode.
        builder.bitmapLoader = new CachingBitmapLoader(bitmapLoader3);
        Context context2 = builder.context;
        String str = builder.id;
        ExoPlayerEngine exoPlayer = builder.player;
        PendingIntent pendingIntent = builder.sessionActivity;
        ImmutableList customLayout = builder.customLayout;
        ImmutableList mediaButtonPreferences = builder.mediaButtonPreferences;
        ImmutableList commandButtons = builder.commandButtons;
        ProgressTracker callback = builder.callback;
        Bundle bundle = builder.tokenExtras;
        Bundle bundle2 = builder.sessionExtras;
        BitmapLoaderBase bitmapLoader4 = builder.bitmapLoader;
        boolean playIfSuppressed = builder.playIfSuppressed;
        boolean z = builder.periodicPositionUpdates;
        int sessionFlags = builder.sessionFlags;
        // Every builder field is passed as it stands, so any builder default that was not set
        // above reaches the session unchanged.
        PlaybackSession newSession = new PlaybackSession(
                context2, str, exoPlayer, pendingIntent, customLayout, mediaButtonPreferences, commandButtons, callback, bundle,
                bundle2, bitmapLoader4, playIfSuppressed, z, sessionFlags
        );
        this.session = newSession;
        ServiceSessionListener listener = new ServiceSessionListener(0, this);
        // The listener is stored under the lock on s. onDestroy clears it under the same lock.
        synchronized (this.s) {
            this.y = listener;
        }
        PlaybackSyncer syncer = this.syncer;
        if (syncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncer");
            throw null;
        }
        CoroutineScope scope = syncer.scope;
        // The syncer is shared beyond this service, so its three jobs start only if none are
        // running. onDestroy sets all three to null so that the next onCreate starts them again.
        if (syncer.flushJob == null) {
            syncer.flushJob = Coroutines.launch(scope, null, null, new SyncerTask(syncer, null, 2), 3);
            syncer.retryJob = Coroutines.launch(scope, null, null, new SyncerTask(syncer, null, 3), 3);
            syncer.syncJob = Coroutines.launch(scope, null, null, new SyncerTask(syncer, null, 4), 3);
        }
        // The supervisor job keeps a failed child from cancelling the rest of the scope. Children
        // run on the main dispatcher and carry the name PlayerService.
        CompletableJob rootJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher immediate = Dispatchers.getDefault();
        serviceScope = CoroutineScopeKt.CoroutineScope(
                rootJob.plus(Dispatchers.getMain()).plus(new CoroutineName("PlayerService")));
        // Watches the player and the session for the life of the service. It is cancelled in
        // onDestroy, both directly and through serviceScope.
        this.playbackJob = Coroutines.launch(
                serviceScope, null, null, new SessionObserverTask(this, exoPlayer2, newSession, null, 3), 3
        );
    }

    @Override
    public final void onDestroy() {
        Logger2 log = diagnostics;
        if (log == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagnostics");
            throw null;
        }
        if (BuildConfig.diagnosticsEnabled) log.log("PlayerService", "service onDestroy");

        PlaybackSyncer syncer = this.syncer;
        if (syncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncer");
            throw null;
        }
        // Flushes first so the latest progress is saved before the jobs that would save it are
        // cancelled.
        syncer.flushLatest();

        PlaybackSyncer syncer2 = this.syncer;
        if (syncer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncer");
            throw null;
        }
        ProgressState state = (ProgressState) syncer2.getController().getUiState().getValue();
        // A final save is queued only when a media item is loaded. Its flag tells whether that
        // item is almost finished.
        if (state.getMediaId() != null) {
            syncer2.persistAsync(state, syncer2.isNearlyComplete(state));
        }
        Job flushJob = syncer2.flushJob;
        if (flushJob != null) {
            flushJob.cancel(null);
        }
        // The job fields are set to null even if they were already null, so the guard in onCreate
        // starts fresh jobs.
        syncer2.flushJob = null;
        Job retryJob = syncer2.retryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        syncer2.retryJob = null;
        Job syncJob = syncer2.syncJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        syncer2.syncJob = null;

        Job job = playbackJob;
        if (job != null) {
            job.cancel(null);
        }
        playbackJob = null;

        CoroutineScope scope = serviceScope;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        serviceScope = null;

        // Clears the listener set in onCreate under the same lock.
        synchronized (this.s) {
            this.y = null;
        }

        PlaybackSession currentSession = session;
        if (currentSession != null) {
            // The session is removed from the static registry under its lock and then released.
            // Any exception is swallowed so the rest of teardown still runs.
            try {
                synchronized (PlaybackSession.SESSION_LOCK) {
                    PlaybackSession.SESSIONS.remove(currentSession.impl.id);
                }
                currentSession.impl.release();
            } catch (Exception ignored) {
            }
        }
        session = null;

        ArtworkLoader loader = artworkLoader;
        if (loader != null) {
            // Cancels the coroutine scopes of the artwork loader and the progress tracker so their
            // pending loads or saves stop with the service.
            CoroutineScope scope2 = (CoroutineScope) loader.scope;
            CoroutineScopeKt.cancel(scope2, null);
        }
        artworkLoader = null;

        ProgressTracker progress = progressTracker;
        if (progress != null) {
            CoroutineScope scope3 = (CoroutineScope) progress.scope;
            CoroutineScopeKt.cancel(scope3, null);
        }
        progressTracker = null;

        ExoPlayerEngine player2 = player;
        if (player2 != null) {
            HashSet registeredModules = LibraryModules.modules;
            String modules;
            synchronized (LibraryModules.class) {
                modules = LibraryModules.modulesString;
            }
            // Logs the release with the engine's identity hash and the list of registered library
            // modules, read under the class lock.
            MediaLog.info("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(player2)) + " [AndroidXMedia3/1.10.1] [" + MediaUtil.INFO + "] [" + modules + "]");

            player2.verifyApplicationThread();
            // Stops the audio-noisy handling and the wake and Wi-Fi locks before the playback
            // thread is shut down.
            player2.noisyAudioManager.setEnabled(false);
            player2.wakeLockManager.setStayAwake(false);
            player2.wifiLockManager.setStayAwake(false);
            PairHolder deviceIdHolder = player2.deviceIdListenerHolder;
            // The device id listener exists only on API 34 and above. It is kept through a weak
            // reference, so it is unregistered only if the context is still alive.
            if (deviceIdHolder != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) deviceIdHolder.first).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((DeviceIdListener) deviceIdHolder.second);
                }
            }
            // Drops pending messages, then detaches the registration's listener from the engine.
            ListenerRegistration registration = player2.listenerRegistration;
            ((MessageHandler) registration.handler).removeAllMessages();
            ((ExoPlayerEngine) registration.player).removeListener((PlayerListener) registration.listener);
            InternalPlayer internalPlayer = player2.internalPlayer;
            boolean released;
            // Sends the release message and waits up to releaseTimeoutMs for the playback thread
            // to confirm. If it was already released or its thread is dead, the release counts as
            // done at once.
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                internalPlayer.released = true;
                ConditionWaiter waiter = new ConditionWaiter(internalPlayer.clock);
                internalPlayer.handler.obtainMessage(7, waiter).sendToTarget();
                released = waiter.blockUntil(internalPlayer.releaseTimeoutMs);
            } else {
                released = true;
            }
            // Only when the wait times out is event 10 sent. It goes out before
            // listeners.release() just below.
            if (!released) {
                player2.listeners.sendEvent(10, new ListenerEvent(15));
            }
            player2.listeners.release();
            player2.updateHandler.removeAllMessages();
            NetworkBandwidthMeter bandwidthMeter = player2.bandwidthMeter;
            PlayerAnalytics analytics = player2.analytics;
            CopyOnWriteArrayList entries = bandwidthMeter.eventDispatcher.listeners;
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the loop
            // does not throw. Each entry is marked released before it is removed.
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
                if (entry.listener == analytics) {
                    entry.released = true;
                    entries.remove(entry);
                }
            }
            PlaybackSnapshot info = player2.playbackInfo;
            // Clears the offload-sleeping flag first. Then the state is masked to 1 and the
            // loading period is reset, so buffered position equals current position and buffered
            // duration is 0.
            if (info.sleepingForOffload) {
                player2.playbackInfo = info.copyWithoutSleeping();
            }
            PlaybackSnapshot masked = ExoPlayerEngine.maskPlaybackState(player2.playbackInfo, 1);
            player2.playbackInfo = masked;
            PlaybackSnapshot loading = masked.copyWithLoadingPeriod(masked.periodId);
            player2.playbackInfo = loading;
            loading.bufferedPositionUs = loading.positionUs;
            player2.playbackInfo.totalBufferedDurationUs = 0L;
            PlayerAnalytics analytics2 = player2.analytics;
            MessageHandler analyticsHandler = analytics2.handler;
            // The analytics collector is released later through its own handler, after messages
            // already queued there.
            analyticsHandler.post(new DeferredRelease(10, analytics2));
            player2.removeSurfaceCallbacks();
            Surface surface = player2.ownedSurface;
            // Only a surface the engine owns is released here. A surface owned by someone else is
            // just detached above.
            if (surface != null) {
                surface.release();
                player2.ownedSurface = null;
            }
            player2.currentCues = SubtitleCues.EMPTY;
            player2.playerReleased = true;
        }
        player = null;

        PlayerFactory factory = playerFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFactory");
            throw null;
        }
        // Clears the factory's copy of the engine that was set in onCreate.
        factory.player = null;

        // The superclass runs last, after the session and the player are already gone.
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Logger2 log = diagnostics;
        if (log == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diagnostics");
            throw null;
        }
        ExoPlayerEngine exoPlayer = player;
        // Either value is logged as null when no player exists.
        Boolean playWhenReady = exoPlayer != null ? Boolean.valueOf(exoPlayer.getPlayWhenReady()) : null;
        ExoPlayerEngine exoPlayer2 = player;
        Integer itemCount = exoPlayer2 != null ? Integer.valueOf(exoPlayer2.getCurrentTimeline().getWindowCount()) : null;
        String msg = "onTaskRemoved playWhenReady=" + playWhenReady + " items=" + itemCount;
        if (BuildConfig.diagnosticsEnabled) log.log("PlayerService", msg);

        PlaybackSyncer syncer = this.syncer;
        if (syncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncer");
            throw null;
        }
        // Flushes progress in every case, whether the service keeps running or stops.
        syncer.flushLatest();

        // Keep running while something is still playing.
        ExoPlayerEngine exoPlayer3 = player;
        if (exoPlayer3 != null && exoPlayer3.getPlayWhenReady() && exoPlayer3.getCurrentTimeline().getWindowCount() != 0) {
            return;
        }
        // Reached when there is no player, playback is paused, or the timeline is empty.
        stopSelf();
    }

    /**
     * Injects the fields once and then runs the library service's onCreate. Because onCreate calls
     * this first, the superclass starts only after injection.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl component = ((ServiceComponentImpl) (PlayerServiceInjector) generatedComponent()).singletonComponent;
            this.playerFactory = (PlayerFactory) component.playerFactoryProvider.get();
            this.syncer = (PlaybackSyncer) component.syncerProvider.get();
            SolvarexDatabase database = (SolvarexDatabase) component.databaseProvider.get();
            // episodeDao supplies queueDao and queueDao supplies mediaProgressDao. checkNotNull
            // throws NullPointerException if the database returns null.
            QueueDao queue = database.episodeDao();
            Preconditions.checkNotNull(queue);
            this.queueDao = queue;
            SolvarexDatabase database2 = (SolvarexDatabase) component.databaseProvider.get();
            MediaProgressRepository progressDao = database2.queueDao();
            Preconditions.checkNotNull(progressDao);
            this.mediaProgressDao = progressDao;
            this.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
            this.playbackPreferences = (PlaybackPrefs) component.playbackPreferencesProvider.get();
            this.diagnostics = (Logger2) component.diagnosticsProvider.get();
        }
        // Runs on every call, even when injection was skipped because it had already been done.
        super.onCreate();
    }
}
