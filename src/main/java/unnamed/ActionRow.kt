package unnamed

/** What a row of five actions shows: one label a button, in the order of the row's callbacks. */
class ActionState(@JvmField val labels: List<String>)

/**
 * The five-action row (PaddedActionRowLambda draws it in a padded scrolling column): one button a
 * label of [state], each running its callback.
 */
fun actionRow(
    state: ActionState,
    onPrimary: () -> Any?,
    onSecondary: () -> Any?,
    onTertiary: () -> Any?,
    onQuaternary: () -> Any?,
    onQuinary: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    /**
     * The order of this list is the order of the labels. Label i runs callback i.
     */
    val actions = listOf(onPrimary, onSecondary, onTertiary, onQuaternary, onQuinary)
    /**
     * zip stops at the shorter list. Labels beyond the fifth get no button, and callbacks beyond
     * the last label get none either. The test tags run from action_0 to action_4.
     */
    state.labels.zip(actions).forEachIndexed { index, (label, action) ->
        Widgets.button({ action(); Unit }, Modifier.testTag(EmptyModifier.INSTANCE, "action_$index"), true, null, null, null,
            { _: Any?, c: Any?, _: Any? ->
                Widgets.text(label, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0,
                    null, c as Composer, 0, 0, 0)
            }, composer, 0, 0)
    }
}

/** The metadata API settings' field labels (ComposeLambdaDispatcher case 12). */
@JvmField
val baseUrlLabel = ComposableLambdaImpl({ c: Any?, _: Any? -> fieldLabel("Base URL", c as Composer) }, false, 1)

@JvmField
val tokenLabel = ComposableLambdaImpl({ c: Any?, _: Any? -> fieldLabel("Read token", c as Composer) }, false, 2)

/**
 * Returns Unit so that it fits the Any? result of the lambdas above.
 */
private fun fieldLabel(text: String, composer: Composer): Any? {
    Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    return Unit
}
