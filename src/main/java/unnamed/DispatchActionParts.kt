package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

/** DispatchAction 5's launched block (LibraryViewModel's refresh): kind 26 syncs the library, forced. */
class SearchLambda(
    private val viewModel: LibraryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only kind 26 forces the sync; any other kind runs a normal sync.
        viewModel.sync(force = kind == 26)
        return Unit
    }
}

/**
 * DispatchAction 11/12's launched blocks on the media-sources view model: kind 2 loads the server's
 * libraries into the picker just opened; kind 1 dismisses the battery hint (the dismissBatteryHint reference).
 */
class RefreshLambda(
    private val viewModel: RefreshContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind other than 2 dismisses the battery hint, not only kind 1.
        if (kind == 2) viewModel.loadLibraries() else viewModel.dismissBatteryHint()
        return Unit
    }
}

/** DispatchAction 16's launched block (ColorHolder's Test connection): kind 3 tests the [form] snapshot taken when it was marked testing. */
class ProgressLambda(
    private val form: FormState,
    private val holder: ColorHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Tests the form as it was captured when this lambda was made, so edits made during the test
     * do not change what is tested.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        holder.runTest(form)
        return Unit
    }
}

/** A one-shot event for a screen: its [code] says what happened. */
data class Event(@JvmField val code: Int)

/** A screen's one-shot events: [send] never waits (events beyond the buffer are dropped); the screen collects [events]. */
class EventChannel {
    /**
     * The buffer keeps the default suspend-on-overflow policy. Once the buffer is full, trySend
     * fails instead of waiting, and that event is lost.
     */
    private val channel = Channel<Event>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to a single collector. If two collectors run, they split the
     * events between them.
     */
    val events: Flow<Event> = channel.receiveAsFlow()

    fun send(event: Event) {
        channel.trySend(event)
    }
}

/** Something that posts one-shot events to its screen (DispatchAction's default case posts Event(16)). */
open class EventHost {
    @JvmField
    val channel = EventChannel()
}
