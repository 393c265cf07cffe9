// Stand-in for Material 3's LocalTypography (Compose is not served): the theme's Typography, provided
// by MaterialTheme.theme. The decompiled callers also name it h76.a and TypographyKt.LocalTypography.
package unnamed;

public final class TypographyLocal {
    public static final StaticLocal LOCAL = new StaticLocal(Typography::new);
}
