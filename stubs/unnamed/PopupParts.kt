// Stand-ins for Compose's Popup pieces ViewTransitionAction's mode 0 uses (Compose is not served; short names
// kept from the first commit, which is the only one naming them).
package unnamed

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.jvm.functions.Function0

/** Compose's PopupProperties (no property is read here). */
class PopupProperties

/**
 * Compose's PopupLayout: the popup's own view. The Popup's effect adds it to the window ([G], with the layout
 * params [H]) and sets its parameters with [o]; [dismiss] takes it off the window again.
 */
class sk4(context: Context) : FrameLayout(context) {
    @JvmField
    val G: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val H = WindowManager.LayoutParams()

    var onDismissRequest: Function0<*>? = null
    var properties: PopupProperties? = null
    var direction: LayoutDirection = LayoutDirection.Ltr

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    fun o(onDismissRequest: Function0<*>?, properties: PopupProperties?, testTag: String?, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        tag = testTag
        direction = layoutDirection
    }

    fun dismiss() {
        if (isAttachedToWindow) G.removeViewImmediate(this)
    }
}

/** A merged Compose DisposableEffect result; kind 2 = the Popup's onDispose: the popup leaves the window. */
class q4(private val kind: Int, private val target: Any?) : DisposableResult {
    override fun dispose() {
        if (kind == 2) (target as sk4).dismiss()
    }
}
