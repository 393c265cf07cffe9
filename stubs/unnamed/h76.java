// Stand-in holder for Material's LocalTypography under the short name the decompiled composables use
// (Compose is not served): a = TypographyLocal.LOCAL.
package unnamed;

public final class h76 {
    public static final StaticLocal a = TypographyLocal.LOCAL;

    private h76() {
    }
}
