package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The receivers and background work of ViewModelActionLambda's cases, under the short names its
// calls keep. Only the player's cases (2-9, with PlayerScreenKt's AdaptedFunctionReference as the
// bound reference the screen builds) and case 23 (RefreshContext's background-sync switch) are
// reached from app code; the others' receivers (vb5, ac5, rd5, de5, je5) are built nowhere.

/** The player state under ViewModelActionLambda's names: r = the controller's state. */
class PlayerStateView(@JvmField val r: zn5<ProgressState>)

/** A playback status the player screen reports (case 2). */
class ja4

/** An item's id as ViewModelActionLambda reads it (ProgressState.b().a). */
class q84(@JvmField val a: String?)

/** A timed sleep timer of [millis] as case 7 sets it. */
class ri5(@JvmField val millis: Long)

/** Case 7's countdown: after the timer's time the player pauses and the timer is cleared (unless another replaced it). */
class n64(private val controller: PlaybackController, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only a timed ri5 timer counts down; with no timer or another kind it returns at once.
        val timer = controller.state.value.sleepTimer as? ri5 ?: return Unit
        delay(timer.millis)
        // Identity check: if the timer was cleared or replaced during the delay, nothing is paused
        // or cleared.
        if (controller.state.value.sleepTimer === timer) {
            // With no player, the timer is still cleared.
            controller.player?.pause()
            // Only sleepTimer changes; the rest of the state is copied over.
            controller.state.value = controller.state.value.copy(sleepTimer = null)
        }
        return Unit
    }
}

/** Cases 8 / 9: the current episode [episodeId] added to the playlist [playlist] (kind 0) or to a new one of that name (kind 1). */
class bb4(
    private val viewModel: PodcastDownloadViewModel,
    private val playlist: String,
    private val episodeId: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // kind 1 asks for a new playlist with this name; any other kind adds to an existing one.
        viewModel.pendingNavigationState.value = PlaylistAddRequest(playlist, episodeId, create = kind == 1)
        return Unit
    }
}

/** Case 10's receiver: b.a() collapses, d.c(id) opens a podcast (PlayerNavigation's two actions). */
class y94(@JvmField val b: B, @JvmField val d: D) {
    fun interface B {
        fun a()
    }

    fun interface D {
        fun c(text: String)
    }
}

/** Case 17: removes the playlist entry [entryId] (kind 23); the server side of it is not in the app yet. */
internal class cs1(private val viewModel: PlaylistDetailsViewModel, private val entryId: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** A settings switch's view model (case 21). */
open class vb5 : ViewModel() {
    @JvmField var enabled = false
}

/** Case 21: stores the switch (kind 3). */
class lx2(private val owner: Any?, private val enabled: Boolean, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * An owner that is not a vb5 is left alone.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (owner as? vb5)?.enabled = enabled
        return Unit
    }
}

class xe4

class qf4

/** A picker's view model (case 22): i = its current item, selection = the last one chosen. */
open class ac5 : ViewModel() {
    @JvmField var i: xe4? = null
    @JvmField var selection: qf4? = null
}

/** Case 18 (kind 6): a playlist search for the text; case 22 (kind 16): a picker's selection stored. */
internal class es3 private constructor(private val owner: Any?, private val text: String?, private val selection: qf4?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    /**
     * Search form: selection is null and text holds the query.
     */
    constructor(viewModel: PlaylistsViewModel, text: String, completion: Any?, kind: Int) : this(viewModel as Any?, text, null, kind)

    /**
     * Picker form: current is not kept, and only the selection is stored.
     */
    constructor(viewModel: ac5, current: xe4, selection: qf4, completion: Any?, kind: Int) : this(viewModel as Any?, null, selection, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Dispatch on the owner's type; any other owner changes nothing.
        when (owner) {
            is PlaylistsViewModel -> owner.d.value = text
            is ac5 -> owner.selection = selection
        }
        return Unit
    }
}

/** A settings view model with a text request (case 24): j = whether the last one succeeded. */
open class rd5 : ViewModel() {
    /**
     * Starts false until a request reports.
     */
    @JvmField val j = zn5(false)
}

/** Case 24: the text request of an rd5 (kind 2); nothing to send it to here. */
class SettingsTextTask(private val owner: rd5, private val text: String, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** Three switches of a settings view model (cases 25-27). */
open class de5 : ViewModel() {
    /**
     * One slot per switch, indices 0-2, all false at first.
     */
    @JvmField val switches = BooleanArray(3)
}

class yd5(private val owner: de5, private val enabled: Boolean, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // kind is the switch's index; a value outside 0-2 throws ArrayIndexOutOfBoundsException.
        owner.switches[kind] = enabled
        return Unit
    }
}

// Cases 28 and 29 (the metadata API settings' fields): je5 = ColorHolder's base, he5 = FormState's, ie5 (CfSettings.kt).
