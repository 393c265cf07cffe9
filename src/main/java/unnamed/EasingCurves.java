package unnamed;

import kotlin.ranges.RangesKt;
/**
 * Lookup table for the cubic Bezier easing curve with control points (0.175, 0.5) and
 * (0.35, 1.0), solved by bisection on the curve parameter.
 */
public abstract class EasingCurves {
    /** Curve output sampled at 101 evenly spaced inputs in [0, 1]. */
    public static final float[] curveSamples = new float[101];

    /** The curve as a keyframe easing: fraction in, sampled curve out (linear between samples). */
    public static final kotlin.jvm.functions.Function1<Float, Float> KEYFRAME_EASING = fraction -> {
        float x = Math.max(0f, Math.min(1f, fraction)) * 100f;
        int i = Math.min(99, (int) x);
        return curveSamples[i] + (curveSamples[i + 1] - curveSamples[i]) * (x - i);
    };

    static {
        // The inverse table is computed as well but not kept.
        float[] inverse = new float[101];
        // The lower bisection bounds carry over between steps and only the upper bound resets.
        // This works because t rises with each step and the curve is monotonic.
        float a = 0.0f;
        float b = 0.0f;
        for (int step = 0; step < 100; step++) {
            float t = step / 100.0f;
            float c = 1.0f;
            float x2;
            float inverseX2;
            float weight;
            float cube;
            while (true) {
                x2 = (c - a) / 2.0f + a;
                inverseX2 = 1.0f - x2;
                weight = x2 * 3.0f * inverseX2;
                cube = x2 * x2 * x2;
                float evaluate = (x2 * 0.35000002f + inverseX2 * 0.175f) * weight + cube;
                // Bisection stops once the curve x is within 1e-5 of t; the matching y is then
                // taken from the same parameter.
                if (Math.abs(evaluate - t) < 1.0E-5d) {
                    break;
                }
                if (evaluate > t) {
                    c = x2;
                } else {
                    a = x2;
                }
            }
            curveSamples[step] = (inverseX2 * 0.5f + x2) * weight + cube;
            float c2 = 1.0f;
            float x4;
            float inverseX4;
            float weight2;
            float cube2;
            while (true) {
                x4 = (c2 - b) / 2.0f + b;
                inverseX4 = 1.0f - x4;
                weight2 = x4 * 3.0f * inverseX4;
                cube2 = x4 * x4 * x4;
                float evaluate2 = (inverseX4 * 0.5f + x4) * weight2 + cube2;
                if (Math.abs(evaluate2 - t) < 1.0E-5d) {
                    break;
                }
                if (evaluate2 > t) {
                    c2 = x4;
                } else {
                    b = x4;
                }
            }
            inverse[step] = (x4 * 0.35000002f + inverseX4 * 0.175f) * weight2 + cube2;
        }
        // Index 100 is set directly because the loop fills only indices 0 to 99.
        inverse[100] = 1.0f;
        curveSamples[100] = 1.0f;
    }

    /**
     * Linear-interpolates the curve. Returns (value, slope); for t >= 1 the value is 1 and
     * the slope is 0.
     */
    public static EasingResult interpolate(float t) {
        // Inputs below 0 clamp to 0. For example, t = 0.255 gives i = 25 and a value of
        // curveSamples[25] + slope * 0.005, where slope = (curveSamples[26] - curveSamples[25]) /
        // 0.01.
        float clamped = RangesKt.coerceIn(t, 0.0f, 1.0f);
        int i = (int) (100.0f * clamped);
        if (i < 100) {
            float f = i / 100.0f;
            int i2 = i + 1;
            float f2 = curveSamples[i];
            float f3 = (i2 / 100.0f) - f;
            float f4 = (curveSamples[i2] - f2) / f3;
            return new EasingResult((f4 * (clamped - f)) + f2, f4);
        }
        return new EasingResult(1.0f, 0.0f);
    }
}
