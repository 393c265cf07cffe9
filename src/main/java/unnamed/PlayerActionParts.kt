package unnamed

import androidx.media3.session.MediaController
import kotlinx.coroutines.CoroutineScope

/**
 * What the player is built with besides the preferences: skip silence (kept here so a player made
 * later picks it up) and the engine running now, if any (StateActionTask case 8). The app's one is
 * PlayerService's PlayerFactory: the service sets its player while it runs.
 */
open class PlayerSettings {
    @JvmField var silenceSkip: Boolean = false
    /**
     * Null while no player is running.
     */
    @JvmField var player: PlayerImpl? = null

    /** Whether the player should play once ready (SessionTask case 16 copies it from the state). */
    @JvmField var playWhenReady: Boolean = false
}

/** The running player engine as the settings reach it: skip silence on / off. */
fun interface ExoPlayerLifecycle {
    fun setSkipSilence(enabled: Boolean)
}

/** A key and its value (the player view model's pending podcast / episode ids). */
class MapEntry(@JvmField val key: Any?, @JvmField val value: Any?)

/** Kind 12: play the queue (preparing it first). */
class PlaybackCommand(private val kind: Int, private val controller: PlaybackController) : DbTask {
    override fun execute(player: MediaController) {
        // Preparing first makes a queue that was set but never prepared start loading; play alone
        // would not.
        player.prepare()
        player.play()
    }
}

/** Transport commands: 16 play / pause, 17 skip forward, 18 skip back (by the player's seek increments). */
class SimpleCommand(private val kind: Int) : DbTask {
    override fun execute(player: MediaController) {
        // Any kind other than 16 or 17 seeks back.
        when (kind) {
            // Toggles on isPlaying, which is false while buffering, so a press during buffering
            // calls play again.
            16 -> if (player.isPlaying) player.pause() else player.play()
            17 -> player.seekForward()
            else -> player.seekBack()
        }
    }
}

class SetPlaybackSpeed(private val speed: Float) : DbTask {
    /**
     * The speed is passed unchecked, and Media3 rejects a speed that is not above 0.
     */
    override fun execute(player: MediaController) = player.setPlaybackSpeed(speed)
}

/** No download running for the pending episode. */
object DownloadIdle

/** No playlist action pending in the player menu. */
object NavigationIdle

/**
 * A playback controller holder (StateActionTask case 19: play / pause through it) and the target of
 * a session position update (PositionUpdateCoroutine.kt): the target set, then applied, and the
 * source last updated.
 */
class PlaybackHolder(@JvmField val controller: PlaybackController) {
    @JvmField var target: Any? = null
    @JvmField var applied: Any? = null
    @JvmField var lastSource: MediaSource? = null

    /**
     * The update runs before the callback, on the caller's thread. If the update throws, the
     * callback is skipped.
     */
    fun perform(update: ScopedUpdate, callback: HolderCallback) {
        update.run()
        callback.run()
    }
}

/**
 * Background work of the bound actions: kind 17 writes [arg] (a MediaProgressEntity) through the
 * playback controller [owner]; kind 18 restores the saved queue into [arg] (a connected MediaController)
 * once (SessionTask case 16); kind 21 applies a playlist details view model's filter again.
 */
class CoroutineLambda(private val owner: Any?, private val arg: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * The completion argument is dropped; only owner, arg and kind are kept.
     */
    constructor(owner: Any?, arg: Any?, completion: Any?, kind: Int) : this(owner, arg, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every kind other than 17 and 18 is treated as 21. owner must then be a
        // PlaylistDetailsViewModel or the cast throws, and its current filter is set again to
        // rerun the filtering.
        when (kind) {
            17 -> (owner as PlaybackController).saveProgress(arg as MediaProgressEntity)
            18 -> (owner as PlaybackController).restoreOnce(arg as MediaController)
            else -> (owner as PlaylistDetailsViewModel).let { it.setFilter(it.filter.value) }
        }
        return Unit
    }
}

/** Kind 1: refreshes a playlist details view model's playlists from the server. */
internal class RefreshBlock(private val owner: PlaylistDetailsViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns whatever sync(true) returns, not Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.repository.sync(true)
}

/**
 * A view model whose screen offers "sync now" (StateActionTask cases 16-18 bind its sync): sync()
 * starts one, syncNow() runs one to the end. No screen of the app binds one yet.
 */
abstract class SyncViewModel : androidx.lifecycle.ViewModel() {
    abstract fun sync()

    abstract suspend fun syncNow()
}

/** Kind 12: runs [owner]'s sync to the end (launched in its scope). */
class SyncBlock(private val owner: SyncViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Suspends until the sync ends, so the launched job completes only then, and a failure
        // reaches the launching scope.
        owner.syncNow()
        return Unit
    }
}
