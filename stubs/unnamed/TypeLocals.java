// Stand-in for MaterialTheme.typography's local as CommonUtil names it: TypographyKt.LocalTypography (TypeScale).
package unnamed;

public final class TypeLocals {
    public static final LocalKey LOCAL_TYPE_SCALE = TypographyKt.LocalTypography;

    private TypeLocals() {
    }
}
