/*
 * Holds a fixed set of allowed integer flags, chosen once at class load. Below SDK level 32 the
 * set has four values; from level 32 on it has those four plus fourteen more.
 */
package unnamed;

import android.os.Build;
import com.google.common.collect.ImmutableSet;

public abstract class VersionedValueSets {
    public static final ImmutableSet allowedFlags;

    static {
        Integer value12 = 12;
        Integer value252 = 252;
        Integer value6396 = 6396;
        Integer value4 = 4;
        allowedFlags = Build.VERSION.SDK_INT < 32 ? ImmutableSet.of(value12, value252, value6396, value4) : ImmutableSet.of(value12, value252, value6396, value4, 3145980, 82172, new Integer[]{737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172});
    }
}
