package unnamed

/**
 * The settings kit as the About/Debugging section (ComposeLambda2 kind 1) calls it: a section
 * header and a setting row (its title, then its switch when it has a value, or a button running
 * [onClick] tagged with the row's tag, then the subtitle; a row with neither shows title and subtitle on one line).
 */
object SettingsComponents {
    @JvmStatic
    fun sectionHeader(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ScreenComposables.sectionHeader("== $title ==", composer)

    @JvmStatic
    fun settingRow(
        title: String, subtitle: String?, tag: String, icon: Any?, tint: Long, onClick: Function0<Any?>?, checked: Boolean?,
        onCheckedChange: Function1<Any?, Any?>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Each row kind gets its own group key (1 switch, 2 button, 3 text), so changing kind
        // never reuses the other layout's remembered state.
        composer.startGroup(if (checked != null) 1 else if (onClick != null) 2 else 3)
        // The row's tag goes on the switch, the button or the text, whichever is drawn.
        val tagged = Modifier.testTag(EmptyModifier.INSTANCE, tag)
        when {
            checked != null -> {
                CommonViews.text(title, composer)
                // A null onCheckedChange draws the switch, but toggling it does nothing.
                Widgets.switchToggle(checked, { on: Any? -> onCheckedChange?.invoke(on) }, tagged, true, composer)
            }
            onClick != null -> Widgets.button(onClick, tagged, true, null, null, null,
                { _: Any?, c: Any?, _: Any? -> CommonViews.text(title, c as Composer) }, composer, 0, 0)
            // A value row: its title and value on one line ("Version 1.6.0 (10600)").
            else -> Widgets.text(if (subtitle == null) title else "$title $subtitle", tagged, ColorValues.Unspecified, 0L, null, 0L, null,
                0L, 0, true, 0, 0, null, composer, 0, 0, 0)
        }
        // Switch and button rows get their subtitle on its own line below; text rows already put
        // it after the title.
        if (subtitle != null && (checked != null || onClick != null)) CommonViews.text(subtitle, composer)
        composer.endGroup()
    }
}

/** A bound reference to a view-model method (FunctionReferenceImpl), as the settings rows remember them. */
abstract class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, variant: Int) :
    BoundFunctionReference(arity, receiver, owner, name, signature, flags, variant)

/** A bound one-argument reference; [variant] 21: SettingsViewModel.setDebugLogging. */
class BoundFunctionRef1(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, mask: Int, private val variant: Int,
) : MethodReference(arity, receiver, owner, name, signature, flags, variant), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Only variant 21 is bound; any other variant throws IllegalStateException. The
            // argument must be a Boolean.
            21 -> (s as SettingsViewModel).setDebugLogging(p1 as Boolean)
            else -> error("no reference $variant")
        }
        // Always returns Unit, whatever the bound method returns.
        return Unit
    }
}

/** A bound no-argument reference; [variant] 5: SettingsViewModel.exportPlaybackLog. */
class BoundFunctionRef0(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, mask: Int, private val variant: Int,
) : MethodReference(arity, receiver, owner, name, signature, flags, variant), Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            // Only variant 5 is bound; any other variant throws IllegalStateException.
            5 -> (s as SettingsViewModel).exportPlaybackLog()
            else -> error("no reference $variant")
        }
        return Unit
    }
}

/**
 * A settings row: icon, title, optional description, a spinner while [loading], the danger tone when
 * [destructive]; clicking runs [onClick]. It is the media-sources row (MediaSourceCard) under the name
 * ScreenLambda's kind 1 restarts it by.
 */
fun SettingsRow(
    changed: Int, defaults: Int, onClick: () -> Any?, composer: Composer, icon: ImageVector, title: String,
    description: String?, tag: String, loading: Boolean, destructive: Boolean,
) = MediaSourceSettingsKt.MediaSourceCard(changed, defaults, onClick, composer, icon, title, description, tag, loading, destructive)
