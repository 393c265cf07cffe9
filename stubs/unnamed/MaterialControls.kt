// Stand-in for Material 3 selectable controls and the snackbar's row layout (Compose is not served):
// the composables ComposableLambda's kinds call, shown as plain Android views. A click or a toggle
// runs the lambda the caller gave; the checked state shown is the caller's.
package unnamed

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch

/** A checkbox's colours (CheckboxColors); the plain view draws with its own. */
class Options

/** A switch's colours (SwitchColors); the plain view draws with its own. */
class Config

/** Checkbox(checked, onCheckedChange, colors, enabled, checkboxColors): a CheckBox view. */
object ComposableBuilder {
    @JvmStatic
    fun buildContent(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, colorScheme: ColorScheme?, enabled: Boolean,
            options: Options?, composer: Composer, changed: Int) {
        val view = composer.leaf(1101) { context: Context -> CheckBox(context) } as CheckBox
        view.setOnCheckedChangeListener(null)
        view.isChecked = checked
        view.isEnabled = enabled
        // With a null onCheckedChange the box stays tappable here; Material's Checkbox is then not
        // toggleable at all.
        view.setOnCheckedChangeListener { v, isChecked ->
            // The state is the caller's: show it until it recomposes with the new one.
            v.isChecked = checked
            onCheckedChange?.invoke(isChecked)
        }
    }
}

/** Switch(checked, onCheckedChange, colors, enabled, switchColors): as Widgets.switchToggle. */
object ListComposer {
    @JvmStatic
    fun compose(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, colorScheme: ColorScheme?, enabled: Boolean,
            config: Config?, composer: Composer, changed: Int) {
        Widgets.switchToggle(checked, onCheckedChange, null, enabled, composer)
    }
}

/**
 * A radio button's drawing (selected, enabled, the animated colour and dot-size providers, colours): a
 * RadioButton view showing the selection; the providers only feed drawing, which the view does itself.
 */
object IntrinsicsKt {
    @JvmStatic
    fun draw(selected: Boolean, enabled: Boolean, color: (() -> Any?)?, dotRadius: (() -> Any?)?, colorScheme: ColorScheme?,
            composer: Composer, changed: Int) {
        val view = composer.leaf(1102) { context: Context -> RadioButton(context) } as RadioButton
        view.isChecked = selected
        view.isEnabled = enabled
        view.isClickable = false
    }
}

/** The row inside a Snackbar: its text, then the action and the dismiss action (when given). */
object SnackbarRows {
    @JvmStatic
    fun row(text: Function2<Any?, Any?, Any?>, action: Function2<Any?, Any?, Any?>?, dismissAction: Function2<Any?, Any?, Any?>?,
            actionTextStyle: TextStyle?, actionContentColor: Long, dismissActionContentColor: Long, composer: Composer, changed: Int) {
        composer.startView(1103) { context: Context -> LinearLayout(context) }
        val parts = arrayOf(text, action, dismissAction)
        for (i in parts.indices) {
            val part = parts[i]
            composer.startReplaceGroup(if (part != null) 1 + i else 100 + i)
            part?.invoke(composer, 0)
            composer.endGroup()
        }
        composer.endNode()
    }
}
