@file:JvmName("TypographyKt")

package unnamed

/** The text styles the settings screens use (LocalTypography). */
class TypeScale(
    @JvmField val title: TextStyleSpec,
    @JvmField val body: TextStyleSpec,
    @JvmField val caption: TextStyleSpec,
) {
    /** The sheets' names for title and body. */
    @JvmField val titleStyle: TextStyleSpec = title
    /**
     * Same objects as title and body; they are not copies.
     */
    @JvmField val bodyStyle: TextStyleSpec = body

    /** Material's roles as the Storage screen (CommonUtil) reads them. */
    @JvmField val bodySmall = TextSpec(caption.fontSizeSp, null)
    /**
     * Both sizes are taken once, when the scale is built.
     */
    @JvmField val labelLarge = TextSpec(body.fontSizeSp, null)
    /**
     * A fixed 28, whatever scale is passed in.
     */
    @JvmField val headlineMedium = TextSpec(28f, null)
}

/**
 * Built with 16f, 14f and 12f for title, body and caption.
 */
@JvmField
val LocalTypography = LocalKey { TypeScale(TextStyleSpec(16f), TextStyleSpec(14f), TextStyleSpec(12f)) }
