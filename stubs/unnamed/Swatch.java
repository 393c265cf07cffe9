// Stand-in for androidx.palette's Palette.Swatch (Palette is not served): a colour and how many
// pixels it stands for, with its HSL computed on first use.
package unnamed;

import android.graphics.Color;

public final class Swatch {
    public final int rgb;
    public final int population;
    private float[] hsl;

    public Swatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    public float[] hsl() {
        if (hsl == null) {
            hsl = new float[3];
            ColorConversions.rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
        }
        return hsl;
    }
}
