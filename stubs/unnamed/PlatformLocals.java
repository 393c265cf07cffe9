// Stand-in for Compose UI's LocalDensity / LocalLayoutDirection: the composing view's density, left to right.
package unnamed;

public final class PlatformLocals {
    /**
     * Without a provider this gives density 1; Compose's LocalDensity fails instead.
     */
    public static final StaticLocal DENSITY = new StaticLocal(() -> new DensityScope(1.0F));
    public static final StaticLocal LAYOUT_DIRECTION = new StaticLocal(() -> LayoutDirectionValue.Ltr);

    private PlatformLocals() {
    }
}
