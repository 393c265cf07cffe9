// Stand-in for Material 3's ColorScheme as CommonUtil reads it (Compose Material is not served): the colour roles the storage screen draws with, as packed Compose colours (Material's baseline dark scheme).
package unnamed;

public final class Palette {
    public static final Palette DEFAULT = new Palette(0xFFE6E1E5, 0xFFCAC4D0, 0xFF49454F, 0xFF211F26);

    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceVariant;
    public final long surfaceContainer;

    public Palette(long onSurface, long onSurfaceVariant, long surfaceVariant, long surfaceContainer) {
        this.onSurface = pack(onSurface);
        this.onSurfaceVariant = pack(onSurfaceVariant);
        this.surfaceVariant = pack(surfaceVariant);
        this.surfaceContainer = pack(surfaceContainer);
    }

    /** Compose's packing of an sRGB ARGB colour: its 32 bits in the high half. */
    public static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
