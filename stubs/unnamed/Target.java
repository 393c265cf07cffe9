// Stand-in for a library's sequencer target (library unclear, not served): what DispatchLambda2
// adds to and removes from a Sequencer.
package unnamed;

// MultiSuspendLambda case 5 uses the same name for androidx.palette's Target (Palette is not served):
// the six palette targets, each a saturation and a lightness range (min, target, max) and the
// weights of saturation, lightness and population in a swatch's score.
public class Target {
    public static final Target TARGET_1 = new Target(0.35f, 1f, 1f, 0.55f, 0.74f, 1f);
    public static final Target TARGET_2 = new Target(0.35f, 1f, 1f, 0.3f, 0.5f, 0.7f);
    public static final Target TARGET_3 = new Target(0.35f, 1f, 1f, 0f, 0.26f, 0.45f);
    public static final Target TARGET_4 = new Target(0f, 0.3f, 0.4f, 0.55f, 0.74f, 1f);
    public static final Target TARGET_5 = new Target(0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f);
    public static final Target TARGET_6 = new Target(0f, 0.3f, 0.4f, 0f, 0.26f, 0.45f);

    public final float[] saturationRange;
    public final float[] lightnessRange;
    /**
     * Palette's Target also has an exclusive flag, true by default; this stub has none.
     */
    public final float[] weights = {0.24f, 0.52f, 0.24f};

    public Target() {
        this(0f, 0.5f, 1f, 0f, 0.5f, 1f);
    }

    private Target(float minSaturation, float saturation, float maxSaturation, float minLightness, float lightness,
            float maxLightness) {
        saturationRange = new float[] {minSaturation, saturation, maxSaturation};
        lightnessRange = new float[] {minLightness, lightness, maxLightness};
    }
}
