// Stand-ins for what PositionUpdateCoroutine.kt's two helpers call (no caller in the app runs them):
// Media3's session-side position update (a target position of a media source set on the session's
// player holder, then the update and its callback performed) and Compose's text-field selection
// remapping (a range looked up on the loader's dispatcher, mapped to the shown text, pushed to the editor).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Where a position update runs (the session's update scope). */
interface PositionUpdateScope

/** A media source of the session's player, by id. */
class MediaSource(@JvmField val id: String)

/** A position in a media source the player is to go to. */
data class SeekTarget(@JvmField val source: MediaSource, @JvmField val positionMs: Long)

/** The update of a position update: the holder's target applied in [scope], unless [job] was cancelled. */
class ScopedUpdate(
    @JvmField val session: PlaybackSession,
    @JvmField val holder: PlaybackHolder,
    @JvmField val job: CoroutineJob,
    @JvmField val scope: PositionUpdateScope,
) {
    fun run() {
        if (!job.isCancelled) {
            holder.applied = holder.target
        }
    }
}

/** The callback of a position update (kind 4: the update of [source] is done). */
class HolderCallback(
    @JvmField val session: PlaybackSession,
    @JvmField val holder: PlaybackHolder,
    @JvmField val source: MediaSource,
    @JvmField val kind: Int,
) {
    fun run() {
        holder.lastSource = source
    }
}

/** Looks selections up on [dispatcher]: [lookup] gives the range a selection of a text resolves to. */
class SelectionLoader(@JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default, private val lookup: (String, SelectionRange) -> SelectionRange?) {
    fun resolve(request: SelectionLookup): SelectionRange? = lookup(request.text, request.range)
}

/** A selection: [start] to [end] (offsets of a text); collapsed when they are equal. */
data class SelectionRange(@JvmField val start: Int, @JvmField val end: Int) {
    val collapsed: Boolean get() = start == end
}

fun selectionRange(start: Int, end: Int) = SelectionRange(start, end)

/** A lookup request: the selection [range] of [text] on [loader]. */
class SelectionLookup(@JvmField val text: String, @JvmField val range: SelectionRange, @JvmField val loader: SelectionLoader, completion: Any?)

/** The lookup run on the loader's dispatcher (kind 8). */
class LoaderCall(private val loader: SelectionLoader, private val request: SelectionLookup, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> SelectionRange? {
    override suspend fun invoke(scope: CoroutineScope): SelectionRange? = loader.resolve(request)
}

/** Maps offsets of the original text to those of the shown (transformed) text. */
fun interface OffsetMapper {
    fun map(offset: Int): Int
}

class EditorContent(@JvmField val text: String)

class EditorValue(@JvmField val content: EditorContent, @JvmField val selection: SelectionRange?)

/** Where new editor values go. */
fun interface ValueSink {
    fun push(value: EditorValue)
}

/** A text field's editing state: its value, the offset mapping it shows, where new values go, the selection last applied. */
class EditorState(private var value: EditorValue, @JvmField val offsetMapper: OffsetMapper) {
    @JvmField val valueSink = ValueSink { value = it }
    @JvmField var appliedSelection: SelectionRange? = null

    fun currentValue(): EditorValue = value

    companion object {
        @JvmStatic
        fun valueWith(content: EditorContent, selection: SelectionRange) = EditorValue(content, selection)
    }
}
