package unnamed;

/**
 * The app theme's colours beyond Material's roles: download states (downloaded, downloading), played,
 * progress rings and destructive actions.
 */
public final class ExtraColors {
    /**
     * Colours as long values, copied unchanged from the palette's fields.
     */
    public final long downloaded;
    public final long downloading;
    public final long played;
    public final long progress;
    public final long destructive;

    public ExtraColors(long downloaded, long downloading, long played, long progress, long destructive) {
        this.downloaded = downloaded;
        this.downloading = downloading;
        this.played = played;
        this.progress = progress;
        this.destructive = destructive;
    }

    /** The colours of a Catppuccin palette: green, blue, overlay 1, mauve and red. */
    public static ExtraColors of(CatppuccinPalette palette) {
        // The palette colours are passed in the constructor's parameter order: downloaded,
        // downloading, played, progress and destructive. Reordering them swaps colours without any
        // error.
        return new ExtraColors(palette.green, palette.blue, palette.overlay1, palette.mauve, palette.red);
    }
}
