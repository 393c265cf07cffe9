package unnamed


/**
 * The colours a palette row gives its swatches (LocalComponentColors), built from the palette in
 * [SampleComponents.drawRadioRow]'s order: 0 primary (mauve), 1 the surface (base), 2 secondary
 * (peach), 4 tertiary (blue), then the other components' accents.
 */
class ComponentColors(vararg colors: Long) {
    @JvmField
    val primary = colors[0]

    @JvmField
    val surface = colors[1]

    @JvmField
    val secondary = colors[2]

    /**
     * Index 4 is read, so colors needs at least five entries. Fewer entries throw
     * ArrayIndexOutOfBoundsException on construction.
     */
    @JvmField
    val tertiary = colors[4]
}

object ComponentColorsKt {
    @JvmField
    val LocalComponentColors = ProvidableLocal { error("CompositionLocal LocalComponentColors not present") }
}

/** Re-runs [SampleComponents.drawTintedIcon] with its arguments (the restart lambda). */
class TintedIconBlock(private val changed: Int, private val color: Long) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The low bit forces the restart, so the icon is drawn again and not skipped.
        SampleComponents.drawTintedIcon(color, composer as Composer, FlagUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** Re-runs [SampleComponents.drawSampleText] with its arguments. */
class SampleTextBlock(private val changed: Int, private val background: Long, private val textColor: Long) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SampleComponents.drawSampleText(background, textColor, composer as Composer, FlagUtils.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/**
 * [SampleComponents.drawItem] for [palette]: with [changed] its restart lambda, without it the
 * swatch row's content (run inside the row's LocalComponentColors).
 */
class DrawItemBlock private constructor(private val palette: CatppuccinPalette, private val changed: Int, private val restart: Boolean) :
    (Any?, Any?) -> Any? {
    /**
     * Makes the restart form: the flags given here are forced on the next run.
     */
    constructor(palette: CatppuccinPalette, changed: Int) : this(palette, changed, true)

    /**
     * Makes the content form: the flags come from the caller at each run.
     */
    constructor(palette: CatppuccinPalette) : this(palette, 0, false)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (restart) {
            SampleComponents.drawItem(palette, composer, FlagUtils.updateChangedFlags(this.changed or 1))
        } else if (composer.shouldExecute((changed as Int) and 1, changed and 3 != 2)) {
            SampleComponents.drawItem(palette, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** Re-runs [SampleComponents.drawRadioRow] with its arguments. */
class RadioRowBlock(
    private val palette: CatppuccinPalette, private val title: String, private val subtitle: String, private val selected: Boolean,
    private val onClick: Function0<*>, private val tag: String, private val modifier: Modifier, private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The same forced-restart rule applies. The defaults bit mask is passed through unchanged.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SampleComponents.drawRadioRow(palette, title, subtitle, selected, onClick, tag, modifier, composer as Composer,
            FlagUtils.updateChangedFlags(this.changed or 1), defaults)
        return Unit
    }
}
