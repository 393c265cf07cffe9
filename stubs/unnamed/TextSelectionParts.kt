// Stand-ins for Compose's text-field selection pieces (Compose is not served) that the copy action
// (SettingsCoroutine's last kind) uses: TextFieldValue (text + selection), TextRange packed as
// start shl 32 | end, TextFieldSelectionManager (value, onValueChange, handle state, clipboard) and
// the platform clipboard (android ClipboardManager).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.util.function.Consumer

/** TextFieldValue: the text and its selection (a packed TextRange). */
class FieldValue(@JvmField val text: String, @JvmField val selection: Long)

/** TextRange(start, end). */
object RangeFactory {
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object TextRanges {
    @JvmStatic
    fun start(range: Long) = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long) = (range and 0xffffffffL).toInt()

    @JvmStatic
    fun getMin(range: Long) = minOf(start(range), end(range))

    @JvmStatic
    fun getMax(range: Long) = maxOf(start(range), end(range))

    @JvmStatic
    fun max(range: Long) = getMax(range)

    @JvmStatic
    fun isCollapsed(range: Long) = start(range) == end(range)
}

/** AnnotatedString, as the selection's copy. */
typealias StyledText = lj

object SelectionText {
    /** The selected part of the value's text. */
    @JvmStatic
    fun selectedText(value: FieldValue): StyledText =
        lj(value.text.substring(TextRanges.getMin(value.selection), TextRanges.getMax(value.selection)), emptyList<Any>())
}

enum class HandleState { None, Selection, Cursor }

/** TextFieldSelectionManager: the field's value, where edits go, the handles shown, the clipboard. */
class SelectionController(
    private var value: FieldValue,
    @JvmField val onValueChange: Consumer<FieldValue>,
    @JvmField val clipboard: PlatformClipboard?,
) {
    var handleState = HandleState.None
        private set

    fun currentValue() = value

    fun setHandleState(state: HandleState) {
        handleState = state
        changeFlow.value = changeFlow.value + 1
    }

    /** The laid-out text's holder, null before layout (UpNextUi.isPointInBounds). */
    @JvmField
    var layoutHolder: LayoutHolder? = null

    /** Counts the selection's changes; the selection gestures follow it (UpNextUi.ObservedContent). */
    @JvmField
    val changeFlow = kotlinx.coroutines.flow.MutableStateFlow(0)

    /** A selection or cursor handle is shown. */
    fun isActive() = handleState != HandleState.None

    /**
     * Where a handle is, as packed x/y float bits (x high): the stand-in lays no text out, so both handles sit
     * at the layout's origin.
     */
    fun handlePosition(isStartHandle: Boolean): Long = 0L

    companion object {
        /**
         * The selection is kept as given; Compose's TextFieldValue clamps it to the text.
         */
        @JvmStatic
        fun createValue(text: String, selection: Long) = FieldValue(text, selection)
    }
}

/** Compose's platform Clipboard: its owner gives the system ClipboardManager. */
class PlatformClipboard(@JvmField val owner: ClipboardOwner)

class ClipboardOwner(private val context: Context) {
    fun manager() = context.getSystemService(ClipboardManager::class.java)!!
}

/** ClipEntry: the clip of a copied text. */
class ClipEntry(text: CharSequence) {
    @JvmField
    val clipData: ClipData = ClipData.newPlainText("", text)
}
