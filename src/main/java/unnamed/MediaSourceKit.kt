package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

// The pieces the media-sources screen (MediaSourceSettingsKt) remembers and passes on: its picker,
// labels, dialog buttons, callbacks and effect.

private fun text(text: String, tag: String?, composer: Composer) =
    Widgets.text(text, if (tag == null) EmptyModifier.INSTANCE else Modifier.testTag(EmptyModifier.INSTANCE, tag), ColorValues.Unspecified,
        0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

/**
 * The tag goes on the button; the label inside it is untagged.
 */
private fun button(label: String, tag: String, onClick: () -> Any?, composer: Composer) =
    Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null,
        { _: Any?, c: Any?, _: Any? -> text(label, null, c as Composer) }, composer, 0, 0)

/** The option picker dialog and the battery-alert icon's cache field. */
object PickerDialogs {
    @JvmField
    var batteryAlertIcon: ImageVector? = null

    /**
     * A dialog titled [title] with [message], a button per option (labelled by [label], the current one
     * marked, tagged "<tag>_<label>") that calls [onSelect], and Cancel ("<tag>_dismiss").
     */
    @JvmStatic
    fun OptionPicker(
        title: String, options: List<*>, current: Any?, label: ValueCallback, tag: String, onSelect: ValueCallback,
        onDismiss: () -> Any?, message: String, composer: Composer, changed: Int, defaults: Int,
    ) {
        Widgets.dialog(onDismiss, { c: Any?, _: Any? ->
            val inner = c as Composer
            text(title, tag + "_title", inner)
            text(message, tag + "_message", inner)
            for (option in options) {
                val name = label.invoke(option) as String
                // Keyed by the label's hash and the option, so each button keeps its slots when
                // the options change. Two options with the same label would also share a test tag.
                inner.startGroup(name.hashCode(), option)
                // The current option is found by equals.
                button((if (option == current) "\u2022 " else "") + name, tag + "_" + name, { onSelect.invoke(option) }, inner)
                inner.endGroup()
            }
            button("Cancel", tag + "_dismiss", onDismiss, inner)
        }, composer)
    }
}

/** The source's badge in the Plex section header, and the rows' padding. */
object ProviderIcon {
    /** PaddingValues(16.dp) of a tool row (layout only). */
    @JvmField
    val CARD_PADDING: Any = 16f

    private val icons = HashMap<String, ImageVector>()

    /** A named icon without paths (the stand-in draws none). */
    @JvmStatic
    fun icon(name: String): ImageVector = icons.getOrPut(name) { ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    @JvmStatic
    fun SourceBadge(icon: ImageVector, tint: Long, size: Float, iconSize: Float, composer: Composer, changed: Int) =
        Widgets.icon(icon, "Plex", Modifier.size(EmptyModifier.INSTANCE, size), tint, composer, 0, 0)
}

/** Slot contents that take nothing from their caller. */
object StaticSlots {
    @JvmField
    val hintDismissLabel: (Any?, Any?, Any?) -> Any? = { _, c, _ -> text("Not now", null, c as Composer) }

    @JvmField
    val hintAllowLabel: (Any?, Any?, Any?) -> Any? = { _, c, _ -> text("Allow", null, c as Composer) }

    @JvmField
    val signOutDialogText: (Any?, Any?) -> Any? =
        { c, _ -> text("You will need to sign in to Plex again to play from this server.", "plex_sign_out_text", c as Composer) }
}

/** The sign-out dialog's title (kind 7). */
class StaticComposable(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = text("Sign out of Plex?", "plex_sign_out_title", composer as Composer)
}

/** The sign-out dialog's buttons: kind 8 confirms, kind 9 cancels. */
class ButtonSlot(private val kind: Int, private val onClick: () -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = if (kind == 8) {
        button("Sign out", "plex_sign_out_confirm", onClick, composer as Composer)
    } else {
        button("Cancel", "plex_sign_out_cancel", onClick, composer as Composer)
    }
}

/** The library picker's callbacks: 11 and 13 label a library by its name, 12 picks nothing. */
class StaticLambda(private val kind: Int) : ValueCallback {
    /**
     * Only kind 12 accepts anything. The other kinds need a LibraryItem, and any other argument
     * fails the cast.
     */
    override fun invoke(p1: Any?): Any? = if (kind == 12) Unit else (p1 as LibraryItem).name
}

/** Hands the picked library's key to [onSelect]. */
class SelectionAdapter(private val kind: Int, private val onSelect: ValueCallback) : ValueCallback {
    /**
     * Passes the library's key, not the item.
     */
    override fun invoke(p1: Any?): Any? = onSelect.invoke((p1 as LibraryItem).key)
}

/** RefreshContext::selectLibrary, bound. */
class BoundMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback {
    override fun invoke(p1: Any?): Any? = (boundReceiver as RefreshContext).selectLibrary(p1 as String)
}

/** RefreshContext::closeLibraryPicker, bound. */
class BoundActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as RefreshContext).closeLibraryPicker()
}

/** Back from the battery-optimization request: re-read the exemption (bump [recheck]); once exempt, the hint is done. */
class BatteryResultCallback(private val context: Context, private val onDismiss: () -> Any?, private val recheck: MutableValue, private val kind: Int) :
    ValueCallback {
    override fun invoke(p1: Any?): Any? {
        // Bumping the counter makes anything reading it re-check the exemption, even when nothing
        // changed. The value must be an Int.
        recheck.value = (recheck.value as Int) + 1
        // A missing PowerManager counts as not exempt, so the hint stays.
        if (context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true) onDismiss()
        return Unit
    }
}

/** The hint's Allow: asks the system to exempt the app from battery optimization (without that screen, the hint goes). */
class LaunchIntentAction(private val launcher: ActivityLauncher, private val context: Context, private val onDismiss: () -> Any?, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        try {
            // This action needs the app's own "package:" URI.
            launcher.launch(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            onDismiss()
        }
        return Unit
    }
}

/** Shows the view model's messages (scan and connection outcomes) in the screen's message host. */
class EffectTask(private val viewModel: RefreshContext, private val host: MessageHost, continuation: Any?, private val kind: Int) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.messages.collect { host.show(it) }
    }
}

/** The screen's snackbar host: the message shown last (tagged "media_sources_message"). */
class MessageHostSlot(private val host: MessageHost, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val message = collectAsState(host.currentMessage, c).value as String?
        c.startGroup(if (message != null) 1 else 2)
        if (message != null) text(message, "media_sources_message", c)
        c.endGroup()
        return Unit
    }
}

/** Sign-out confirmed: closes the dialog and tells the caller. */
class ConfirmAction(private val onSignedOut: () -> Any?, private val pending: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Closes the dialog before calling the caller, and returns whatever the caller returns.
        pending.value = false
        return onSignedOut()
    }
}

/** Closes the sign-out dialog. */
class StateResetAction(private val pending: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        pending.value = false
        return Unit
    }
}
