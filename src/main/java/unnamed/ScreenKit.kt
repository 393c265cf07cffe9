package unnamed

import kotlinx.coroutines.flow.Flow

/** The pieces the route screens (LibraryScreens, PlaylistScreens) compose with. */
internal object ScreenKit {
    /** The value remembered at this call position, made by [init] the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(composer: Composer, init: () -> T): T {
        var value = composer.rememberedValue()
        // EMPTY marks a slot that was never written. A remembered null is kept, so [init] runs
        // only once even when it returns null.
        if (value === ComposerSentinels.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        // The cast is unchecked. Each call position must always remember the same type.
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, composer: Composer): Any? = collectAsState(flow as Flow<Any?>, composer).value

    fun text(text: String, composer: Composer) =
        Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)

    fun button(label: String, tag: String, onClick: () -> Any?, composer: Composer) =
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> text(label, c as Composer) }, composer, 0, 0)
}
