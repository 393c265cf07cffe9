package unnamed

/**
 * The settings kit the settings screens call: the scaffold (title bar with back, content, snackbar
 * host), section headers, setting rows and toggle rows, drawn with the Compose stand-in's widgets.
 */
object ScreenComposables {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        ComposableLambdas.composableLambda(key, block, composer)

    /** A settings page: back button, title (tagged [titleTag]), the content, then the snackbar host. */
    @JvmStatic
    fun SettingsScaffold(
        title: String, titleTag: String, onBack: () -> Any?, snackbarHost: (Any?, Any?) -> Any?, content: (Any?, Any?) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Children are emitted in this order, so the snackbar host always comes after the content.
        // The Back button is always enabled.
        composer.startGroup(-1_700_001)
        button("Back", "settings_back", true, onBack, composer)
        text(title, titleTag, composer)
        // Both slots are called with 0 as their changed flags.
        content(composer, 0)
        snackbarHost(composer, 0)
        composer.endGroup()
    }

    /**
     * A setting row: its icon, [title] (a button running [onClick], tagged [tag]), [subtitle] under it
     * and an optional trailing [value]. Bit 7 of [defaults] leaves [enabled] at true.
     */
    @JvmStatic
    fun Content(
        icon: ImageVector, tint: Long, title: String, subtitle: String?, onClick: () -> Any?, tag: String, modifier: Modifier?,
        enabled: Boolean, trailingTint: Long, value: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startGroup(-1_700_002)
        Widgets.icon(icon, null, EmptyModifier.INSTANCE, tint, composer, 0, 0)
        // Bit 7 of defaults means enabled was left at its default. With defaults = 0x80, the
        // button is enabled even when [enabled] is false.
        Widgets.button(onClick, Modifier.testTag(modifier ?: EmptyModifier.INSTANCE, tag), defaults and 0x80 != 0 || enabled,
            null, null, null, { _: Any?, c: Any?, _: Any? -> text(title, null, c as Composer) }, composer, 0, 0)
        // The two branches open groups with different keys, 1 and 2, so a row with a subtitle and
        // one without are told apart. The group is opened even when empty, which keeps start and
        // end paired.
        composer.startGroup(if (subtitle != null) 1 else 2)
        if (subtitle != null) text(subtitle, null, composer)
        composer.endGroup()
        // The same pairing applies to the trailing value. Its tag is [tag] plus "_value", so tag
        // "sync" gives "sync_value".
        composer.startGroup(if (value != null) 1 else 2)
        if (value != null) text(value, tag + "_value", composer)
        composer.endGroup()
        composer.endGroup()
    }

    /**
     * ScreenContentLambda's screen (its body is not in the first commit): a back button, [state]'s
     * title and a button running [action] while [enabled]. The variant is the same screen.
     */
    @JvmStatic
    fun screenContent(
        action: StateActionTask, colors: ThemeColors, enabled: Boolean, state: ScreenState, actions: ScreenActions, modifier: Modifier,
        composer: Composer, changed: Int,
    ) {
        // The action button is labelled with the state's title as well, so two texts carry the
        // same title.
        composer.startGroup(-1_700_003)
        button("Back", "screen_back", true, actions.onBack, composer)
        text(state.title, null, composer)
        button(state.title, "screen_action", enabled, action, composer)
        composer.endGroup()
    }

    @JvmStatic
    fun screenContentVariant(
        action: StateActionTask, colors: ThemeColors, enabled: Boolean, state: ScreenState, actions: ScreenActions, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = screenContent(action, colors, enabled, state, actions, modifier, composer, changed)

    /** A section's header as the first commit's media-sources content calls it (ComposeLambda 7): "== title ==". */
    @JvmStatic
    fun e(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        SettingsComponents.sectionHeader(title, modifier, composer, changed, defaults)

    /** A setting row as ComposeLambda 7 calls it (a switch row when [checked] is given): SettingsComponents.settingRow. */
    @JvmStatic
    fun c(
        title: String, subtitle: String?, tag: String, icon: Any?, tint: Long, onClick: Function0<Any?>?, checked: Boolean?,
        onCheckedChange: Function1<Any?, Any?>?, composer: Composer, changed: Int, defaults: Int,
    ) = SettingsComponents.settingRow(title, subtitle, tag, icon, tint, onClick, checked, onCheckedChange, composer, changed, defaults)

    /** [Content] with the icon typed as ComposeLambda 7 types it. */
    @JvmStatic
    fun d(
        icon: ThemeState, tint: Long, title: String, subtitle: String?, onClick: () -> Any?, tag: String, modifier: Modifier?,
        enabled: Boolean, trailingTint: Long, value: String?, composer: Composer, changed: Int, defaults: Int,
    ) = Content(icon as ImageVector, tint, title, subtitle, onClick, tag, modifier, enabled, trailingTint, value, composer, changed, defaults)

    /** A section's header. */
    @JvmStatic
    fun sectionHeader(title: String, composer: Composer) = text(title, null, composer)

    /**
     * A null tag leaves the text untagged (EmptyModifier) rather than tagging it with an empty
     * string.
     */
    private fun text(text: String, tag: String?, composer: Composer) =
        Widgets.text(text, if (tag == null) EmptyModifier.INSTANCE else Modifier.testTag(EmptyModifier.INSTANCE, tag), ColorValues.Unspecified,
            0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

    /**
     * The test tag sits on the button. Its label text stays untagged.
     */
    private fun button(label: String, tag: String, enabled: Boolean, onClick: () -> Any?, composer: Composer) =
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), enabled, null, null, null,
            { _: Any?, c: Any?, _: Any? -> text(label, null, c as Composer) }, composer, 0, 0)
}
