// Stand-ins for the Compose names ComposeLambda2 calls, under the names the decompiled code gives
// them (Compose is not served): modifier, layout and node holders handing on to the Compose
// stand-in (Modifier, ColumnPolicies, NodeHelpers, LayoutHelpers, MaterialTheme, Widgets), and the
// text toolbar's pieces (TextFieldSelectionManager's context menu with the TextClassifier's
// suggestion).
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.textclassifier.TextClassification

object UiToken {
    @JvmField
    val START_ALIGNMENT = HorizontalAlignment(Gravity.START)
}

object ModifierExtensions {
    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = Modifier.testTag(modifier, tag)
}

object SizeModifiers {
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = Modifier.fillMaxWidth(modifier, fraction)

    /** Modifier.fillMaxSize() (the Up Next screen's names below too). */
    @JvmField
    val FILL_MAX_SIZE = FillModifier(1.0f)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = Modifier.fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = Modifier.size(modifier, size)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = Modifier.width(modifier, width)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = Modifier.height(modifier, height)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object ComposeModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = NodeHelpers.materialize(composer, modifier)
}

object KeyHashes {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setKeyHash: NodeSetter, effectComposer: Composer, applyKeyHash: HashSetter) =
        LayoutHelpers.updateKeyHash(hash, composer, setKeyHash, effectComposer, applyKeyHash)
}

object ComposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = FlagUtils.updateChangedFlags(flags)
}

/** Material's default Typography. */
object TypeStyles {
    @JvmField
    val DEFAULT = Typography()
}

/** MaterialTheme(colorScheme, shapes, typography, content). */
object ThemeProvider {
    @JvmStatic
    fun provide(colors: ColorScheme, shapes: Shapes?, typography: Typography, content: ContentLambda, composer: Composer, changed: Int) =
        MaterialTheme.theme(colors, null, shapes, typography, { c: Any?, ch: Any? -> content.invoke(null, c, ch) }, composer, changed)
}

object Containers {
    /** Surface(modifier, content). */
    @JvmStatic
    fun surface(modifier: Modifier, content: ContentLambda, composer: Composer, changed: Int) =
        Widgets.surface(modifier, { c: Any?, ch: Any? -> content.invoke(null, c, ch) }, composer, changed)

    /** The app's progress panel (ProgressPanels.show). */
    @JvmStatic
    fun progressPanel(onClick: Function0<Any?>, state: TimerState, composer: Composer, changed: Int) = ProgressPanels.show(onClick, state, composer, changed)
}

// The text toolbar.

/** A text range packed as start shl 32 | end (TextRange). */
class TextSpan(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun samePacked(a: Long, b: Long) = a == b
    }
}

object TextSpans {
    @JvmStatic
    fun pack(start: Int, end: Int) = RangeFactory.of(start, end)
}

/** Maps offsets of the original text to the shown text (identity when nothing transforms it). */
open class OffsetMapping {
    open fun mapOffset(offset: Int) = offset
}

/** A one-shot flag: set while a classifier result waits to be taken. */
class PendingFlag {
    private var value: Any? = null

    fun isSet() = value != null

    fun set(value: Any?) {
        this.value = value
    }
}

/** The TextClassifier's answer for [text] in [range]. */
class ClassificationResult(@JvmField val range: Long, @JvmField val text: String, @JvmField val classification: TextClassification)

/** The classifier's state: its source (the TextClassifier), whether a result is pending, the last result. */
class ClassifierState(@JvmField val source: Any?) {
    @JvmField
    val pending = PendingFlag()

    @JvmField
    val result = MutableValue(null)
}

/** The selection the toolbar acts on. */
class SelectionManager(
    @JvmField var selection: TextSpan?,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val classifierState: ClassifierState?,
    private val editable: Boolean,
    private val text: AnnotatedText?,
) {
    fun isEditable() = editable

    fun currentText() = text
}

/** The context menu being built: its items in order. */
class MenuBuilder {
    @JvmField
    val items = ArrayList<Any>()
}

/** A menu entry for the classification's action [index] (-1: the classification itself). */
class ClassificationMenuItem(@JvmField val source: Any?, @JvmField val classification: TextClassification, @JvmField val index: Int)

/** A menu's key (the default toolbar). */
class ToolbarKey(@JvmField val name: String)

object ClassifierKeys {
    @JvmField
    val DEFAULT = ToolbarKey("default")
}

/** The default items (cut, copy, paste, select all) of [manager]'s selection. */
class MenuLambda(private val manager: SelectionManager, private val scope: Any?, private val context: Context, private val kind: Int) {
    /**
     * Only isEditable is checked here; Compose also needs a non-empty selection for cut and copy,
     * and clipboard text for paste.
     */
    fun apply(menu: MenuBuilder) {
        if (manager.isEditable()) menu.items.add(context.getString(android.R.string.cut))
        menu.items.add(context.getString(android.R.string.copy))
        if (manager.isEditable()) menu.items.add(context.getString(android.R.string.paste))
        menu.items.add(context.getString(android.R.string.selectAll))
    }
}

object SelectionMenus {
    /** The text-processing actions (ACTION_PROCESS_TEXT) for the selected part of [text]. */
    @JvmStatic
    fun addTextActions(menu: MenuBuilder, context: Context, editable: Boolean, text: String, range: Long) {
        val intent = android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT, text.substring(TextRanges.getMin(range), TextRanges.getMax(range)))
            .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
        context.packageManager.queryIntentActivities(intent, 0).forEach { menu.items.add(it) }
    }
}

object Equality {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}
