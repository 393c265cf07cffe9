// The Storage usage chart's colours (downloads, images, metadata), packed Compose colours.
package unnamed;

public final class ChartColors {
    /**
     * Fully opaque ARGB literals (alpha byte FF), each converted by Palette.pack, given in
     * constructor order: downloads, images, metadata.
     */
    public static final ChartColors DEFAULT = new ChartColors(Palette.pack(0xFF6750A4L), Palette.pack(0xFF7D5260L), Palette.pack(0xFF625B71L));

    public final long downloadsColor;
    public final long imagesColor;
    public final long metadataColor;

    public ChartColors(long downloadsColor, long imagesColor, long metadataColor) {
        this.downloadsColor = downloadsColor;
        this.imagesColor = imagesColor;
        this.metadataColor = metadataColor;
    }
}
