// Stand-in for Compose's KeyframesSpec.KeyframesSpecConfig (Compose is not served): a duration and
// the values at given times, each with the easing towards the next one.
package unnamed;

import java.util.TreeMap;
import kotlin.jvm.functions.Function1;

public final class KeyframesConfig {
    public int durationMillis = 300;
    public final TreeMap<Integer, Keyframe> keyframes = new TreeMap<>();

    /** Compose's `value at timeMillis`. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public Function1<Float, Float> easing;

        Keyframe(Object value) {
            this.value = value;
        }
    }
}
