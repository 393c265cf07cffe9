/*
 * Runs one deferred action, picked by kind, on a source object and a value captured at
 * construction. The typed constructors fix kinds 1, 2 and 5, and the general one accepts any kind.
 * Kinds 0 to 4 pass media-metrics events to a session reporter, and kinds 5 to 11 act on a media
 * session, its legacy stub and its controller store. Kinds 13 and 14 watch and classify
 * connectivity, and 16 finishes a controller connection. Kinds 25 and 26 release a wake lock on a
 * new thread, and any unlisted kind wires a producer to a subscriber.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IInterface;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;

import com.google.common.base.Preconditions;
import kotlin.collections.ArrayDeque;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object value;

    /**
     * kind picks the branch in run(). source and value must have the types that branch casts to,
     * or run() throws ClassCastException.
     */
    public SessionTask(int kind, Object source, Object value) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    public SessionTask(MetricsSession source, NetworkEvent value) {
        this.kind = 1;
        this.source = source;
        this.value = value;
    }

    public SessionTask(MetricsSession source, PlaybackErrorEvent value) {
        this.kind = 2;
        this.source = source;
        this.value = value;
    }

    /**
     * For kind 5, run() null-checks source and then runs value on the calling thread.
     */
    public SessionTask(MediaSessionImpl source, ControllerInfo controllerInfo, Runnable value) {
        this.kind = 5;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void run() {
        // Each case casts source and value to its own types and returns. Any kind without a case,
        // including negatives and values above 26, falls to the default subscriber branch.
        switch (this.kind) {
            // Kinds 0 to 4 differ only in the android.media.metrics event class handed to the
            // MetricsSession's reporter.
            case 0:
                MetricsSession reporter = (MetricsSession) this.source;
                TrackChangeEvent obj = (TrackChangeEvent) this.value;
                reporter.reporter.reportTrackChangeEvent(obj);
                return;
            case 1:
                reporter = (MetricsSession) this.source;
                NetworkEvent obj2 = (NetworkEvent) this.value;
                reporter.reporter.reportNetworkEvent(obj2);
                return;
            case 2:
                reporter = (MetricsSession) this.source;
                PlaybackErrorEvent obj3 = (PlaybackErrorEvent) this.value;
                reporter.reporter.reportPlaybackErrorEvent(obj3);
                return;
            case 3:
                reporter = (MetricsSession) this.source;
                PlaybackMetrics obj4 = (PlaybackMetrics) this.value;
                reporter.reporter.reportPlaybackMetrics(obj4);
                return;
            case 4:
                reporter = (MetricsSession) this.source;
                PlaybackStateEvent obj5 = (PlaybackStateEvent) this.value;
                reporter.reporter.reportPlaybackStateEvent(obj5);
                return;
            case 5:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.source;
                Runnable r = (Runnable) this.value;
                // Throws NullPointerException for a null session before the runnable is run.
                mediaSessionImpl.getClass();
                r.run();
                return;
            case 6:
                // Session info is built on the thread running this task and handed to the
                // callback.
                mediaSessionImpl = (MediaSessionImpl) this.source;
                ((SessionInfoCallback) this.value).onResult(mediaSessionImpl.buildSessionInfo());
                return;
            case 7:
                // Installs a new ForwardingPlayer. It stores the player with a fresh listener on
                // the session, sends it through the stub's connection, activates the compat
                // session and rebuilds the cached playback state from the player.
                mediaSessionImpl = (MediaSessionImpl) this.source;
                ForwardingPlayer playerWrapper = (ForwardingPlayer) this.value;
                StubHolder holder = mediaSessionImpl.holder;
                mediaSessionImpl.forwardingPlayer = playerWrapper;
                PlayerListenerImpl listener = new PlayerListenerImpl(mediaSessionImpl, playerWrapper);
                playerWrapper.addListener(listener);
                mediaSessionImpl.playerListener = listener;
                // A RemoteException from dispatch is only logged, so activation and the state
                // rebuild below still run.
                try {
                    holder.connection.dispatch(0, playerWrapper);
                }
                catch (RemoteException ex) {
                    Logs.reportException("MediaSessionImpl", "Exception in using media1 API", ex);
                }
                ((SessionWrapper) holder.sessionHolder.value).compat.setActive(true);
                // Fields behind isCommandAvailable fall back to defaults when the player lacks
                // that command. Without command 22 the volume is stored as 1.0f, without 23 the
                // device volume is 0, and without 28 the cues are CueList.EMPTY.
                mediaSessionImpl.playbackState = new PlaybackStateCompat(playerWrapper.getSessionId(), 0, playerWrapper.getPlaybackStateSnapshot(), playerWrapper.getPositionInfo(), playerWrapper.getPositionInfo(), 0, playerWrapper.getPlaybackParameters(), playerWrapper.getRepeatMode(), playerWrapper.getShuffleModeEnabled(), playerWrapper.getVideoSize(), playerWrapper.getTimelineOrEmpty(), 0, playerWrapper.isCommandAvailable(18) ? playerWrapper.getPlaylistMetadata() : MediaDetails.EMPTY, playerWrapper.isCommandAvailable(22) ? playerWrapper.getVolume() : 1.0f, 1.0f, playerWrapper.isCommandAvailable(21) ? playerWrapper.getAudioAttributes() : AudioSettings.DEFAULT, 0, playerWrapper.isCommandAvailable(28) ? playerWrapper.getCurrentCues() : CueList.EMPTY, playerWrapper.getDeviceInfo(), playerWrapper.isCommandAvailable(23) ? playerWrapper.getDeviceVolume() : 0, playerWrapper.isDeviceMuted(), playerWrapper.getPlayWhenReady(), 1, playerWrapper.getPlaybackSuppressionReason(), playerWrapper.getPlaybackState(), playerWrapper.isPlaying(), playerWrapper.isLoading(), playerWrapper.getPlaylistMetadataOrDefault(), playerWrapper.getSeekBackIncrement(), playerWrapper.getSeekForwardIncrement(), playerWrapper.getMaxSeekToPreviousPosition(), playerWrapper.isCommandAvailable(30) ? playerWrapper.getCurrentTracks() : TrackGroups.EMPTY, playerWrapper.getTrackSelectionParameters());
                mediaSessionImpl.handleAvailableCommandsChanged(playerWrapper.getAvailableCommands());
                return;
            case 8:
                // Answers a custom command by sending the stub's stored SessionResult code and
                // extras to the ResultReceiver.
                MediaSessionLegacyStub mediaSessionLegacyStub = (MediaSessionLegacyStub) this.source;
                SessionResult result = null;
                ResultReceiver cb = (ResultReceiver)this.value;
                try {
                    // keeps the checked catches below legal
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    result = (SessionResult)mediaSessionLegacyStub.result;
                    // A null result throws NullPointerException, which none of the catches below
                    // handle, so cb.send is then skipped.
                    Preconditions.checkNotNull(result, "SessionResult must not be null");
                }
                catch (CancellationException e) {
                    // Cancellation is answered with result code 1 and the other failures with -1.
                    Logs.reportFailure("MediaSessionLegacyStub", "Custom command cancelled", e);
                    result = new SessionResult(1);
                }
                catch (ExecutionException | InterruptedException e) {
                    Logs.reportFailure("MediaSessionLegacyStub", "Custom command failed", e);
                    result = new SessionResult(-1);
                }
                // result is non-null here, because it either passed the check or was replaced in a
                // catch.
                cb.send(result.resultCode, result.extras);
                return;
            case 9:
                // Routes a media button Intent. It uses the controller the session finds, or one
                // derived from the intent when none is found, and logs when the session does not
                // handle the intent.
                mediaSessionImpl = (MediaSessionImpl)this.source;
                Intent intent = (Intent)this.value;
                int a = MediaSessionService.A;
                ControllerInfo controllerInfo = mediaSessionImpl.findControllerInfo();
                if (controllerInfo == null) {
                    controllerInfo = MediaSessionService.d(intent);
                }
                if (!mediaSessionImpl.handleMediaButton(controllerInfo, intent)) {
                    Logs.report("MSessionService", "Ignored unrecognized media button intent.");
                }
                return;
            case 10:
                // Drops the controller whose binder matches; a binder with no registered
                // controller is ignored.
                ControllerRegistry controllerRegistry = (ControllerRegistry) this.source;
                IInterface binder = (ControllerBinder) this.value;
                MediaSessionStore store = controllerRegistry.sessions;
                controllerInfo = store.findByBinder(binder.asBinder());
                if (controllerInfo != null) {
                    store.removeController(controllerInfo);
                    return;
                }
                return;
            case 11:
                controllerRegistry = (ControllerRegistry) this.source;
                ControllerInfo controller = (ControllerInfo) this.value;
                // Registers the controller with the session store.
                controllerRegistry.sessions.addController(controller);
                return;
            case 12:
                EventConsumer consumer = (EventConsumer) this.source;
                PlayerEvent event = (PlayerEvent) this.value;
                consumer.accept(event);
                return;
            case 13:
                // Registers a ConnectivityReceiver for CONNECTIVITY_CHANGE broadcasts, bound to
                // this NetworkMonitor.
                NetworkMonitor networkManager = (NetworkMonitor) this.source;
                Context context = (Context) this.value;
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(4, networkManager), intentFilter);
                return;
            case 14:
                // Classifies the active network into the monitor's own type codes and reports the
                // result.
                ConnectivityReceiver receiver = (ConnectivityReceiver) this.source;
                context = (Context) this.value;
                NetworkMonitor networkMonitor = (NetworkMonitor) receiver.monitor;
                final ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Stays 0 when there is no ConnectivityManager or the query is refused with
                // SecurityException; 1 means there is no connected network.
                int networkType = 0;
                if (cm != null) {
                    NetworkInfo networkInfo = null;
                    boolean permitted = true;
                    try {
                        networkInfo = cm.getActiveNetworkInfo();
                    }
                    catch (SecurityException ignore) {
                        permitted = false;
                    }
                    if (permitted) {
                        if (networkInfo != null && networkInfo.isConnected()) {
                            int type = networkInfo.getType();
                            // Types 0, 4 and 5 are split by subtype below. Type 1 gives 2, type 6
                            // gives 5, type 9 gives 7, and any other connected type gives 8.
                            if (type != 0 && type != 4 && type != 5) {
                                if (type == 1) {
                                    networkType = 2;
                                } else if (type == 6) {
                                    networkType = 5;
                                } else if (type != 9) {
                                    networkType = 8;
                                } else {
                                    networkType = 7;
                                }
                            } else {
                                // Subtypes 1 and 2 give 3, 13 gives 5, 18 gives 2 and 20 gives 9.
                                // The other listed subtypes give 4, and any unlisted one, such as
                                // 16, falls to 6.
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        networkType = 9;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and up, a result of 5 goes through a NetworkTypeCallback registered on
                // the monitor's executor and unregistered right away. This path does not call
                // notifyType itself.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                        // A null TelephonyManager throws NullPointerException here, which the
                        // catch turns into a plain report of 5.
                        telephonyManager.getClass();
                        final NetworkTypeCallback callback = new NetworkTypeCallback(networkMonitor);
                        telephonyManager.registerTelephonyCallback(networkMonitor.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    }
                    catch (RuntimeException ignore) {
                        networkMonitor.notifyType(5);
                        return;
                    }
                }
                // Every other outcome is reported as is, including 0 when the network could not be
                // read.
                networkMonitor.notifyType(networkType);
                return;
            case 15:
                UpdateChannel channel = (UpdateChannel) this.source;
                Update update = (Update) this.value;
                channel.emit(update, Unit.INSTANCE);
                return;
            case 16:
                // Finishes a controller connection once the future has a result. On failure it
                // cleans up; on success it adopts the player and restores the saved state.
                ControllerFuture currentFuture = (ControllerFuture) this.source;
                PlaybackController controller2 = (PlaybackController) this.value;
                Player player;
                try {
                    // Any Throwable from get(), including cancellation and interruption, takes the
                    // failure path.
                    player = (Player)currentFuture.get();
                }
                catch (Throwable e3) {
                    if (BuildConfig.debugLogging) {
                        Log.e("SolvaRex/PlaybackController", "MediaController connect failed", e3);
                    }
                    Player.releaseFuture(currentFuture);
                    // Clears the field only while it still points at this future, so a newer
                    // connection attempt started meanwhile is kept.
                    if (controller2.controller == currentFuture) {
                        controller2.controller = null;
                    }
                    // Queued commands are dropped, not run, after a failed connect.
                    controller2.pendingCommands.clear();
                    return;
                }
                // A null player throws NullPointerException here, outside the try, so no cleanup
                // runs.
                player.getClass();
                final ArrayDeque pending = controller2.pendingCommands;
                final MutableStateFlow stateFlow = controller2.state;
                controller2.player = (MediaController) player;
                player.addListener(controller2.playerListener);
                // The watchdog starts only if the controller is already playing when it connects.
                if (player.isPlaying()) {
                    controller2.startWatchdog();
                }
                final float speed = ((ProgressState)stateFlow.getValue()).speed;
                // Only a non-default speed is pushed; 1.0f is left to the player.
                if (speed != 1.0f) {
                    player.setPlaybackSpeed(new PlaybackSpeed(speed));
                }
                // Queued commands run from the front of the queue against the new player until the
                // queue is empty.
                while (pending.isEmpty() ^ true) {
                    ((Function1)pending.removeFirst()).invoke(player);
                }
                // Picks one restore path. Before restore, a coroutine is launched. After it, a
                // non-empty player timeline is synced into the queue, or else saved non-empty
                // items are reloaded into the player.
                if (!controller2.restored) {
                    Coroutines.launch(controller2.scope, null, null, new CoroutineLambda(controller2, player, null, 18), 3);
                }
                else if (player.getCurrentTimeline().getWindowCount() > 0) {
                    controller2.syncQueueFromPlayer(player);
                }
                else if (((ProgressState)stateFlow.getValue()).items.isEmpty() ^ true) {
                    final ProgressState state = (ProgressState)stateFlow.getValue();
                    final Logger2 logger = controller2.logger;
                    final int size = state.items.size();
                    final int b = state.index;
                    final long e = state.position;
                    final String format = "service rebuilt empty \u2014 reloading queue (" + size + " items, idx=" + b + ", pos=" + e + ")";
                    if (!BuildConfig.debugLogging) {
                        logger.getClass();
                    }
                    else {
                        logger.log("PlaybackController", format);
                    }
                    // The saved index is clamped between 0 and ListOps.lastIndex of the items, and
                    // a negative saved position, such as -1, is loaded as 0.
                    final int a2 = MathUtils.clamp(b, 0, ListOps.lastIndex(state.items));
                    PlaybackController.setMediaItems(player, state.items, a2, (e < 0L) ? 0L : e);
                }
                // Saved play-when-ready is copied into settings and, when a PlayerImpl is
                // attached, applied to it as well.
                final boolean playWhenReady = ((ProgressState)stateFlow.getValue()).playWhenReady;
                final PlayerSettings settings = controller2.settings;
                settings.playWhenReady = playWhenReady;
                final PlayerImpl e2 = settings.player;
                if (e2 != null) {
                    e2.updatePlayWhenReady(playWhenReady);
                }
                // The loudness enhancer is attached or released to match the saved flag on every
                // connect.
                if (((ProgressState)stateFlow.getValue()).loudnessEnabled) {
                    controller2.attachLoudnessEnhancer();
                }
                else {
                    controller2.releaseLoudnessEnhancer();
                }
                return;
            case 17:
                // Notifies each listener with the event and false while holding the registry lock.
                // size is read once, so a listener appended during the loop is not called.
                ListenerRegistry registry = (ListenerRegistry) this.source;
                SessionEvent event2 = (SessionEvent) this.value;
                synchronized (registry.lock) {
                    final ArrayList listeners = registry.listeners;
                    final int size2 = listeners.size();
                    int index = 0;
                    while (index < size2) {
                        Object item = listeners.get(index);
                        index++;
                        ((Listener) item).onEvent(event2, false);
                    }
                }
                return;
            case 18:
                ((Publisher)this.source).publish((Message)this.value);
                return;
            case 19:
                // Uploads the held request at HIGHEST priority. Any Exception is swallowed, so the
                // latch is still counted down and a waiting thread is released.
                UploadTrigger trigger = (UploadTrigger) this.source;
                CountDownLatch thatSignal = (CountDownLatch)this.value;
                try {
                    ContextHolder contextHolder = trigger.contextHolder;
                    Priority priority = Priority.HIGHEST;
                    Request request = ((Request) contextHolder.value).withPriority(priority);
                    Scheduler.getInstance().uploader.upload(request, 1);
                }
                catch (Exception ignore) {}
                thatSignal.countDown();
                return;
            case 20:
                MediaSessionStore sessionStore = (MediaSessionStore)this.source;
                QueuedEvent event3 = (QueuedEvent)this.value;
                ((EventSink)sessionStore.eventSink).post(event3, 3);
                return;
            case 21:
                // Runs the block and releases the value even when the block throws.
                Runnable block = (Runnable)this.source;
                Releasable releasable = (Releasable)this.value;
                try {
                    block.run();
                }
                finally {
                    releasable.release();
                }
                return;
            case 22:
                // Delivers the pending request to the player's listeners through Notifier.
                ControllerDelegate controllerDelegate = (ControllerDelegate) this.source;
                PendingRequest request = (PendingRequest) this.value;
                final Dispatcher dispatcher = controllerDelegate.dispatcher;
                String tag = Tags.TAG;
                Notifier.deliver(dispatcher.player.listeners, request);
                return;
            case 23:
                // Stores the new media source on the player before queueing a SourceEvent with
                // code 25 for its listeners.
                controllerDelegate = (ControllerDelegate) this.source;
                MediaSourceHolder holder2 = (MediaSourceHolder) this.value;
                final Dispatcher dispatcher2 = controllerDelegate.dispatcher;
                tag = Tags.TAG;
                final PlayerImpl e4 = dispatcher2.player;
                e4.mediaSource = holder2;
                e4.listenerSet.queueEvent(25, new SourceEvent(holder2));
                return;
            case 24:
                // Reports the decoder stats for the currently tracked period through reportEvent
                // with code 1020.
                controllerDelegate = (ControllerDelegate) this.source;
                final DecoderStats stats = (DecoderStats) this.value;
                // empty block only acquires and releases the monitor of stats
                synchronized (stats) {
                }
                final Dispatcher dispatcher3 = controllerDelegate.dispatcher;
                tag = Tags.TAG;
                final AnalyticsState sessionState = dispatcher3.player.sessionState;
                final AnalyticsEvent event4 = sessionState.createEvent((MediaPeriodKey) sessionState.tracker.current);
                sessionState.reportEvent(event4, 1020, new EventDispatch(event4, stats));
                return;
            case 25:
                // Only when the flag is set is release handed to a kind 26 task on a new thread
                // named ExoPlayer:WakeLockManager, off the caller's thread.
                WakeLockManagerHolder holder3 = (WakeLockManagerHolder) this.source;
                AtomicBoolean b2 = (AtomicBoolean)this.value;
                WakeLockController wakeLockController = (WakeLockController) holder3.controller;
                wakeLockController.getClass();
                if (b2.get()) {
                    new Thread(new SessionTask(26, wakeLockController, b2), "ExoPlayer:WakeLockManager").start();
                }
                return;
            case 26:
                WakeLockController lockController = (WakeLockController) this.source;
                b2 = (AtomicBoolean)this.value;
                // The flag is read again under the controller's monitor, so a flag cleared after
                // scheduling skips the release; a null wake lock is skipped too.
                synchronized (lockController) {
                    if (b2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockController.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            default:
                // Attaches the producer to the subscriber unless the subscriber is already done.
                // In that case the producer is neither stored nor subscribed.
                final Subscriber subscriber = (Subscriber)this.source;
                final Producer p = (Producer)this.value;
                if (!subscriber.done) {
                    subscriber.producer = p;
                    p.subscribe(subscriber);
                }
                return;
        }
    }
}
