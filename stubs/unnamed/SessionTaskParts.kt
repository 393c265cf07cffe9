// Stand-ins for the library internals SessionTask's cases reach (none of these libraries is served):
// Media3's session (MediaSessionImpl, its legacy stub, the connected-controllers store, PlayerInfo),
// ExoPlayer's player (ExoPlayerImpl and its analytics collector, the network-type observer, the
// wake-lock manager), Media3's metrics listener, a listener registry, and the upload scheduler of
// Google's datatransport. Only the members SessionTask uses; each does its small job in-process and
// keeps what it is given where Android has no counterpart to hand it to.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.util.Log
import android.view.KeyEvent
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableSharedFlow

/** Cases 0-4: Media3's MediaMetricsListener: hands its events to the platform's metrics session. */
class MetricsSession(@JvmField val reporter: android.media.metrics.PlaybackSession)

/** Media3's Log as SessionTask calls it: warnings and errors go to Android's log. */
object Logs {
    @JvmStatic fun report(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic fun reportFailure(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }

    @JvmStatic fun reportException(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

/** Media3's MediaSession.ControllerInfo: the package, uid and binder of a connected controller. */
class ControllerInfo(@JvmField val packageName: String, @JvmField val uid: Int, @JvmField val binder: IBinder?)

/** Media3's IMediaController: the binder interface of a connected controller. */
class ControllerBinder(private val binder: IBinder) : IInterface {
    override fun asBinder(): IBinder = binder
}

/**
 * Media3's ConnectedControllersManager (case 10 / 11 / 20; not the app's SessionStore): the
 * controllers connected to a session, found by their binder; eventSink takes the session's
 * queued events.
 */
class MediaSessionStore(@JvmField val eventSink: Any?) {
    @JvmField val controllers = ArrayList<ControllerInfo>()

    fun addController(controller: ControllerInfo) = synchronized(controllers) {
        if (controller !in controllers) controllers.add(controller)
    }

    fun removeController(controller: ControllerInfo) = synchronized(controllers) {
        controllers.remove(controller)
    }

    fun findByBinder(binder: IBinder?): ControllerInfo? = synchronized(controllers) {
        controllers.firstOrNull { it.binder != null && it.binder === binder }
    }
}

/** Media3's MediaSessionStub: the session's end of controller connections. */
class ControllerRegistry(@JvmField val sessions: MediaSessionStore)

/** An event queued for a session (case 20), with the flags it was posted with. */
class QueuedEvent(@JvmField val payload: Any?) {
    @JvmField var flags = 0
}

/** Where a session's queued events go (case 20): kept in order of posting. */
class EventSink {
    @JvmField val posted = ArrayList<QueuedEvent>()

    fun post(event: QueuedEvent, flags: Int) {
        event.flags = flags
        synchronized(posted) { posted.add(event) }
    }
}

/** The platform session a Media3 session publishes to (MediaSessionCompat's place). */
class SessionWrapper(@JvmField val compat: MediaSession)

/** Holds the session wrapper once it is made. */
class SessionHolder(@JvmField var value: Any?)

/** The legacy session's callback channel: each player change it is told of (code, player) is kept. */
open class LegacyConnection {
    @JvmField val dispatched = ArrayList<Pair<Int, ForwardingPlayer>>()

    @Throws(RemoteException::class)
    open fun dispatch(code: Int, player: ForwardingPlayer) {
        dispatched.add(code to player)
    }
}

/** Media3's MediaSessionLegacyStub as case 7 reaches it: its callback channel and platform session. */
class StubHolder(@JvmField val connection: LegacyConnection, @JvmField val sessionHolder: SessionHolder)

/** The outcome of a custom command (case 8): 0 success, 1 cancelled, -1 error; extras sent back. */
class SessionResult @JvmOverloads constructor(@JvmField val resultCode: Int, @JvmField val extras: Bundle = Bundle())

/** Media3's legacy stub for a custom command (case 8): the result it produced. */
class MediaSessionLegacyStub(@JvmField var result: Any?)

/** Media3's SessionPositionInfo: the position plus the timing a session publishes with it. */
class SessionPositionInfo(
    @JvmField val position: o84,
    @JvmField val isPlayingAd: Boolean,
    @JvmField val eventTimeMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val bufferedPositionMs: Long,
    @JvmField val bufferedPercentage: Int,
    @JvmField val totalBufferedDurationMs: Long,
    @JvmField val currentLiveOffsetMs: Long,
    @JvmField val contentDurationMs: Long,
    @JvmField val contentBufferedPositionMs: Long,
)

/** The fallbacks case 7 uses where a command is not available. */
object AudioSettings {
    @JvmField val DEFAULT = xn()
}

object CueList {
    @JvmField val EMPTY = n61()
}

object TrackGroups {
    @JvmField val EMPTY = e36()
}

/** Media3's PlayerInfo (case 7): a snapshot of the session's player, as controllers are sent it. */
class PlaybackStateCompat(
    @JvmField val playerError: x64?,
    @JvmField val mediaItemTransitionReason: Int,
    @JvmField val sessionPosition: SessionPositionInfo,
    @JvmField val oldPosition: o84,
    @JvmField val newPosition: o84,
    @JvmField val discontinuityReason: Int,
    @JvmField val playbackParameters: e74?,
    @JvmField val repeatMode: Int,
    @JvmField val shuffleModeEnabled: Boolean,
    @JvmField val videoSize: ud6?,
    @JvmField val timeline: d16,
    @JvmField val timelineChangeReason: Int,
    /** An rb3, or MediaDetails.EMPTY when the player does not offer it. */
    @JvmField val playlistMetadata: Any?,
    @JvmField val volume: Float,
    @JvmField val unmutedVolume: Float,
    @JvmField val audioAttributes: xn?,
    @JvmField val audioSessionId: Int,
    @JvmField val cues: n61?,
    @JvmField val deviceInfo: uv0?,
    @JvmField val deviceVolume: Int,
    @JvmField val deviceMuted: Boolean,
    @JvmField val playWhenReady: Boolean,
    @JvmField val playWhenReadyChangeReason: Int,
    @JvmField val playbackSuppressionReason: Int,
    @JvmField val playbackState: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val mediaMetadata: rb3,
    @JvmField val seekBackIncrementMs: Long,
    @JvmField val seekForwardIncrementMs: Long,
    @JvmField val maxSeekToPreviousPositionMs: Long,
    @JvmField val tracks: e36?,
    @JvmField val trackSelectionParameters: x26?,
)

/** What a session reports of itself (case 6): its player snapshot and the commands it offers. */
class SessionInfo(@JvmField val state: PlaybackStateCompat?, @JvmField val commands: l84?)

/** Receives a session's info (case 6). */
fun interface SessionInfoCallback {
    fun onResult(info: SessionInfo)
}

/** Media3's session player listener: tells the session of its player's changes. */
class PlayerListenerImpl(@JvmField val session: MediaSessionImpl, @JvmField val player: ForwardingPlayer) : n84

/**
 * Media3's MediaSessionImpl (a PlaybackSession's impl) as SessionTask reaches it: its legacy stub,
 * its player (case 7 sets it and builds the snapshot), its info (case 6) and media-button handling
 * (case 9); released with its session.
 */
class MediaSessionImpl(@JvmField val session: PlaybackSession, @JvmField val id: String) {
    @JvmField val holder = StubHolder(LegacyConnection(), SessionHolder(null))
    @JvmField val sessions = MediaSessionStore(null)
    @JvmField var forwardingPlayer: ForwardingPlayer? = null
    @JvmField var playerListener: PlayerListenerImpl? = null
    @JvmField var playbackState: PlaybackStateCompat? = null
    @JvmField var availableCommands: l84? = null
    @JvmField var released = false

    fun release() {
        released = true
        session.onRelease.forEach(Runnable::run)
        session.onRelease.clear()
    }

    fun buildSessionInfo() = SessionInfo(playbackState, availableCommands)

    fun handleAvailableCommandsChanged(commands: l84?) {
        availableCommands = commands
    }

    /** The controller a media button comes from: the first one connected, null when none is. */
    fun findControllerInfo(): ControllerInfo? = synchronized(sessions.controllers) { sessions.controllers.firstOrNull() }

    /** Takes a media-button intent's key press (play, pause, play/pause); false when it carries none of these. */
    @Suppress("DEPRECATION")
    fun handleMediaButton(controller: ControllerInfo, intent: Intent): Boolean {
        val key = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
        if (key.action != KeyEvent.ACTION_DOWN) return false
        val player = session.player
        // Only play and pause keys are handled here; Media3 also handles next, previous,
        // fast-forward, rewind and stop.
        when (key.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> play(controller)
            KeyEvent.KEYCODE_MEDIA_PAUSE -> player.pause()
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> if (player.playWhenReady) player.pause() else play(controller)
            else -> return false
        }
        return true
    }

    /**
     * A play request: with no item in the player the session's callback is asked for the queue to
     * resume (playback resumption) and its items and start position are set first; a failed
     * resumption is logged and the player plays as it is.
     */
    private fun play(controller: ControllerInfo) {
        val player = session.player
        if (player.currentMediaItem != null) return playNow(player)
        val resumed = session.callback.onPlaybackResumption(session, controller, true)
        resumed.addListener({
            try {
                val items = Futures.getDone(resumed)
                player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs)
            } catch (e: ExecutionException) {
                Log.w("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption()", e.cause)
            }
            playNow(player)
        }, Handler(player.applicationLooper)::post)
    }

    private fun playNow(player: ExoPlayerEngine) {
        if (player.playbackState == 1) player.prepare()
        player.play()
    }
}

/** An event a player's listeners get (case 12). */
class PlayerEvent(@JvmField val type: Int)

fun interface EventConsumer {
    fun accept(event: PlayerEvent)
}

/** Media3's NetworkTypeObserver: the network type (C.NETWORK_TYPE_*) last found, worked out on executor. */
class NetworkMonitor(@JvmField val executor: Executor) {
    @Volatile @JvmField var networkType = 0

    fun notifyType(type: Int) {
        networkType = type
    }
}

/** The connectivity-change receiver case 13 registers (kind 4): each change re-reads the type (case 14). */
class ConnectivityReceiver(@JvmField val kind: Int, @JvmField val monitor: Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 4) (monitor as NetworkMonitor).executor.execute(SessionTask(14, this, context))
    }
}

/** API 31+: tells 5G NSA (10) from 4G (5) by the display info's override type. */
class NetworkTypeCallback(private val monitor: NetworkMonitor) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
        val override = info.overrideNetworkType
        monitor.notifyType(if (override == 3 || override == 4 || override == 5) 10 else 5)
    }
}

/** A value published to an UpdateChannel (case 15). */
class Update(@JvmField val value: Any?)

/** Case 15's channel of updates (not lists' EventChannel): emit never waits (the second argument is the decompiled Unit). */
class UpdateChannel {
    @JvmField val updates = MutableSharedFlow<Update>(extraBufferCapacity = 64)

    fun emit(update: Update, unit: Unit) {
        updates.tryEmit(update)
    }
}

/** The future MediaController.Builder.buildAsync returns (case 16 casts to it). */
class ControllerFuture : AbstractFuture<MediaController>() {
    public override fun set(value: MediaController): Boolean = super.set(value)
}

/** Media3's PlaybackParameters as case 16 makes them: the speed. */
class PlaybackSpeed(@JvmField val speed: Float)

/** An event a registry's listeners get (cases 17, 22, 23). */
open class SessionEvent

/** A listener registry (ExoPlayer's ListenerSet): events are handed to every listener under the lock (case 17). */
class ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<Listener>()

    /** The stand-in has no event queue: the event is sent at once (as SessionTask case 17 sends it). */
    fun queueEvent(eventId: Int, event: SessionEvent) {
        synchronized(lock) { ArrayList(listeners) }.forEach { it.onEvent(event, false) }
    }
}

/** A message a Publisher sends (case 18). */
class Message(@JvmField val what: Int, @JvmField val payload: Any?)

/** Publishes messages (case 18): kept in order. */
class Publisher {
    @JvmField val published = ArrayList<Message>()

    fun publish(message: Message) {
        synchronized(published) { published.add(message) }
    }
}

/** datatransport's Priority. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** datatransport's TransportContext: a backend, its extras and the priority to upload with. */
class Request(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: Priority) {
    fun withPriority(priority: Priority) = Request(backendName, extras, priority)
}

/** Holds the transport context of an upload trigger (case 19). */
class ContextHolder(@JvmField val value: Any?)

/** An upload trigger (case 19): uploads its context at the highest priority. */
class UploadTrigger(@JvmField val contextHolder: ContextHolder)

/** datatransport's Uploader: the requests uploaded and their attempt numbers (no backend here). */
class EventUploader {
    @JvmField val uploads = ArrayList<Pair<Request, Int>>()

    fun upload(request: Request, attempt: Int) {
        synchronized(uploads) { uploads.add(request to attempt) }
    }
}

/** datatransport's TransportRuntime: the one uploader. */
class Scheduler private constructor() {
    @JvmField val uploader = EventUploader()

    companion object {
        private val INSTANCE = Scheduler()

        @JvmStatic fun getInstance() = INSTANCE
    }
}

/** Released after a block runs (case 21). */
fun interface Releasable {
    fun release()
}

object Tags {
    const val TAG = "ExoPlayerImpl"
}

/** A request the player's listeners are told of (case 22). */
class PendingRequest(@JvmField val payload: Any?) : SessionEvent()

/** The player's media source (case 23). */
class MediaSourceHolder(@JvmField val source: Any?)

/** Case 23: the player's media source changed. */
class SourceEvent(@JvmField val holder: MediaSourceHolder) : SessionEvent()

/** ExoPlayer's DecoderCounters: renderers update them under its lock. */
class DecoderStats

/** ExoPlayer's MediaPeriodId. */
class MediaPeriodKey(@JvmField val periodUid: Any?)

/** ExoPlayer's MediaPeriodQueueTracker: the playing period. */
class PeriodTracker {
    @JvmField var current: Any? = null
}

/** AnalyticsListener.EventTime: when and for which period an analytics event happened. */
class AnalyticsEvent(@JvmField val realtimeMs: Long, @JvmField val period: MediaPeriodKey?)

/** Case 24's call on the analytics listeners: a decoder was disabled, with its counters. */
class EventDispatch(@JvmField val event: AnalyticsEvent, @JvmField val stats: DecoderStats)

/** ExoPlayer's AnalyticsCollector (not SessionViewModel's state): the events reported, by id. */
class AnalyticsState {
    @JvmField val tracker = PeriodTracker()
    @JvmField val reported = ArrayList<Pair<Int, EventDispatch>>()

    fun createEvent(period: MediaPeriodKey?) = AnalyticsEvent(SystemClock.elapsedRealtime(), period)

    fun reportEvent(event: AnalyticsEvent, eventId: Int, dispatch: EventDispatch) {
        synchronized(reported) { reported.add(eventId to dispatch) }
    }
}

/**
 * ExoPlayer's ExoPlayerImpl as SessionTask names it: its listeners, media source and analytics
 * (cases 22-24), and as the app's PlayerSettings holds it, skip silence and play-when-ready (case 16).
 * The engine stand-in (ExoPlayerEngine, the same class under PlayerService's name) extends it.
 */
abstract class PlayerImpl : ExoPlayerLifecycle {
    @JvmField val listeners = ListenerRegistry()
    @JvmField val listenerSet = listeners
    @JvmField var mediaSource: MediaSourceHolder? = null
    @JvmField val sessionState = AnalyticsState()

    abstract fun updatePlayWhenReady(playWhenReady: Boolean)
}

/** ExoPlayerImpl's component listener (cases 22-24). */
class Dispatcher(@JvmField val player: PlayerImpl)

class ControllerDelegate(@JvmField val dispatcher: Dispatcher)

/** ExoPlayer's WakeLockManager: its wake lock, released off the calling thread (cases 25, 26). */
class WakeLockController(@JvmField var wakeLock: PowerManager.WakeLock?)

class WakeLockManagerHolder(@JvmField val controller: Any?)

/** Gets a producer once subscribed (the default case), unless already done. */
class Subscriber {
    @JvmField var done = false
    @JvmField var producer: Producer? = null
}

fun interface Producer {
    fun subscribe(subscriber: Subscriber)
}

/** List helpers of the decompiled callers. */
object ListOps {
    @JvmStatic fun lastIndex(list: List<*>) = list.size - 1
}
