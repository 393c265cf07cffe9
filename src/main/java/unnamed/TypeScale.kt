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
    @JvmField val bodyStyle: TextStyleSpec = body
}

@JvmField
val LocalTypography = LocalKey { TypeScale(TextStyleSpec(16f), TextStyleSpec(14f), TextStyleSpec(12f)) }
