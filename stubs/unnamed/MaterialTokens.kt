// Stand-in for Material 3's design tokens (ColorSchemeKeyTokens, ShapeKeyTokens, TypographyKeyTokens;
// Compose Material is not served): the keys the components' token tables name.
package unnamed

enum class ColorToken { InverseSurface, InverseOnSurface, OnSecondaryContainer, OnSurface, Outline, Scrim, SecondaryContainer }

enum class ShapeToken { CornerFull, CornerExtraSmall }

enum class TypographyToken { LabelLarge }

enum class TypeToken { BodySmall }
