// Stand-in for Material's Filled.PlayArrow icon (built once).
package unnamed;

public final class PlayIcons {
    public static ThemeState playIcon;

    private PlayIcons() {
    }

    public static ThemeState play() {
        if (playIcon == null) {
            // Adds no path, unlike Material's drawn icon.
            playIcon = new VectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return playIcon;
    }
}
