/*
 * Suspend helpers for playback position updates and editor selection remapping. positionUpdate
 * stores a new holder target before handing a scoped update and callback to perform;
 * remapSelection resolves a selection off the caller's context, maps it through the offset mapper
 * and writes it back only while the editor still holds the same text and mapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun PositionUpdateScope.positionUpdate(
    holderRef: PlaybackHolder,
    sessionRef: PlaybackSession,
    sourceRef: MediaSource,
    positionMs: Long,
    extraRef: CoroutineJob,
) {
    // Set first, so perform already sees the target derived for positionMs.
    holderRef.target = PlaybackSession.targetFor(sessionRef, sourceRef, positionMs)
    val update = ScopedUpdate(sessionRef, holderRef, extraRef, this)
    val callback = HolderCallback(sessionRef, holderRef, sourceRef, 4)
    holderRef.perform(update, callback)
}

suspend fun CoroutineScope.remapSelection(
    loader: SelectionLoader,
    text: String,
    range: SelectionRange,
    previousRange: SelectionRange?,
    editor: EditorState,
    mapper: OffsetMapper,
) {
    // Only a non-empty text with a non-collapsed range is looked up.
    val resolved: SelectionRange? = if (text.isNotEmpty() && !range.collapsed) {
        withContext(loader.dispatcher, LoaderCall(loader, SelectionLookup(text, range, loader, null), null, 8))
    } else {
        // Empty text or a collapsed range skips the lookup, so nothing is applied to the editor.
        null
    }
    if (resolved != null) {
        val mapped = selectionRange(mapper.map(resolved.start), mapper.map(resolved.end))
        // Apply only if the text and mapping are still the ones the lookup was made for.
        if (mapped != previousRange && editor.currentValue().content.text == text && mapper === editor.offsetMapper) {
            editor.valueSink.push(EditorState.valueWith(editor.currentValue().content, mapped))
            editor.appliedSelection = mapped
        }
    }
}
