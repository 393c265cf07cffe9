// Stand-ins for the Compose names the appearance rows (SampleComponents) call, under the names the
// decompiled code gives them (Compose is not served). Each hands on to the Compose stand-in:
// layouts become LayoutPolicy (the node's LinearLayout), widgets Widgets, modifiers Modifier.
// Drawing-only elements (background, border, shapes, weight) are kept in the chain and do nothing.
package unnamed


/** Box(modifier) and Box's measure policy. */
object BoxKt {
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) = Widgets.box(modifier, composer, changed)

    /**
     * alignment and propagateMinConstraints are ignored here; Compose's Box policy uses both for
     * placing and measuring children.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy(LayoutPolicy.BOX)
}

/** A node's measure policy (Box's). */
open class MeasurePolicy(policy: LayoutPolicy) : LayoutPolicy(policy.orientation, policy.gravity)

/** Row's measure policy. */
class RowMeasurePolicy(policy: LayoutPolicy) : MeasurePolicy(policy)

/** Column's measure policy. */
class ColumnMeasurePolicy(policy: LayoutPolicy) : MeasurePolicy(policy)

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        RowMeasurePolicy(LayoutPolicy.row(arrangement, alignment, composer, changed))
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(LayoutPolicy.column(arrangement, alignment, composer, changed))
}

/** Arrangement.spacedBy(space, alignment). */
class SpacedArrangement(@JvmField val space: Float, @JvmField val alignment: Any?)

/** A shape with rounded corners: [radius] dp, or percent of the size when [percent] (CircleShape: 50 percent). */
class CornerBasedShape(@JvmField val radius: Float, @JvmField val percent: Boolean = false) : kf5()

object RoundedShapes {
    @JvmField
    val circle = CornerBasedShape(50f, true)

    @JvmStatic
    fun rounded(radius: Float) = CornerBasedShape(radius)
}

object BackgroundKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Any?): Modifier = Modifier.background(modifier, color, shape)
}

object ModifierKt {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = Modifier.size(modifier, size)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = Modifier.fillMaxWidth(modifier, fraction)
}

object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Modifier.padding(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Modifier.padding(modifier, start, top, end, bottom, mask)
}

object TestTagKt {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = Modifier.testTag(modifier, tag)
}

/** The semantics role of a selectable element (3: RadioButton). */
class Role(@JvmField val value: Int)

/**
 * selected and role are ignored here; Compose's selectable also adds the selected state and role
 * to the semantics.
 */
object SelectableKt {
    /** Modifier.selectable(selected, role, onClick): a click runs [onClick]. */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, role: Role, onClick: Function0<*>): Modifier = Modifier.clickable(modifier, onClick)
}

/** RowScope.weight(weight, fill). */
class RowScopeWeight(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier()

/** Modifier.border(width, brush, shape). */
class BorderModifier(@JvmField val width: Float, @JvmField val brush: PathBrush, @JvmField val shape: Any?) : Modifier()

object ComposedKt {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = NodeHelpers.materialize(composer, modifier)
}

/** The effect run on a node once it is set up (ComposeUiNode's key-hash application). */
fun interface NodeEffect : NodeAction

/** ComposeUiNode's constructor and setters. */
object ComposeNodes {
    @JvmField
    val factory: NodeFactory = NodeOps.CONSTRUCTOR

    @JvmField
    val SetMeasurePolicy: NodeSetter = NodeOps.SET_MEASURE_POLICY

    @JvmField
    val SetLocalMap: NodeSetter = NodeOps.SET_LOCALS

    @JvmField
    val SetHash: NodeSetter = NodeOps.SET_KEY_HASH

    @JvmField
    val NodeAssertion = NodeEffect { node -> NodeOps.APPLY_KEY_HASH.invoke(node) }

    @JvmField
    val SetModifier: NodeSetter = NodeOps.SET_MODIFIER
}

object NodeUpdates {
    @JvmStatic
    fun setHash(hash: Int, composer: Composer, setHash: NodeSetter, effectComposer: Composer, effect: NodeEffect) =
        LayoutHelpers.updateKeyHash(hash, composer, setHash, effectComposer, effect)

    /** Updater.set (the sheets' name): ComposeUtils.recordIfChanged. */
    @JvmStatic
    fun set(setter: NodeSetter, composer: Composer, value: Any?) = ComposeUtils.recordIfChanged(setter, composer, value)

    /** Updater.reconcile (the sheets' name): ComposeUtils.recordEffect. */
    @JvmStatic
    fun apply(composer: Composer, update: NodeUpdate) = ComposeUtils.recordEffect(composer, update)
}

/** ProvidableCompositionLocal: a local a caller can provide. */
class ProvidableLocal(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

object LocalProviders {
    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun provide(value: ProvidedValue, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.startProviders(value)
        content.invoke(composer, changed shr 3 and 14)
        composer.endProviders()
    }

    /** rememberUpdatedState(value): a remembered StateRef holding the latest value. */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): StateRef {
        var ref = composer.rememberedValue()
        if (ref === ComposerSentinels.EMPTY) {
            ref = StateRef(value)
            composer.updateRememberedValue(ref)
        }
        return (ref as StateRef).also { it.value = value }
    }

    /** derivedStateOf(block). */
    @JvmStatic
    fun derivedValue(block: Function0<Any?>): DerivedValue = DerivedValue(block)
}

/** Material's Text(text, modifier, color, fontSize, fontWeight, ...): Widgets.text. */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = Widgets.text(text, modifier ?: EmptyModifier.INSTANCE, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object FontWeight {
    @JvmField
    val Medium = WeightValue(500)
}

/** LocalContentColor's value (Color). */
class ContentColor(@JvmField val color: Long)

object ContentColorKt {
    @JvmField
    val LocalContentColor = ProvidableLocal { ContentColor(ColorValues.BLACK) }
}

object SpacerKt {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
}

object RadioButtonKt {
    @JvmStatic
    fun RadioButton(selected: Boolean, modifier: Modifier, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        Widgets.radioButton(selected, modifier, enabled, colors, composer, changed)
}

/** Composer.Companion.Empty. */
object ComposerCompanion {
    @JvmField
    val Empty: Any = ComposerSentinels.EMPTY
}
