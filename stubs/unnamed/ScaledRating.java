// Stand-in for Media3's StarRating (Media3 is not served): unrated (-1) or 0 to max stars; stored
// in a Bundle as Rating.fromBundle reads it (type 2).
package unnamed;

import android.os.Bundle;

import com.google.common.base.Preconditions;

/**
 * equals is not overridden, so equal max and value stay unequal, unlike Media3's StarRating, which
 * compares both.
 */
public final class ScaledRating extends Rating {
    public static final String KEY_MAX = Integer.toString(1, 36);
    public static final String KEY_VALUE = Integer.toString(2, 36);

    public final int max;
    public final float value;

    public ScaledRating(int max) {
        Preconditions.checkArgument(max > 0, "maxStars must be a positive integer");
        this.max = max;
        this.value = -1.0f;
    }

    public ScaledRating(float value, int max) {
        Preconditions.checkArgument(max > 0, "maxStars must be a positive integer");
        Preconditions.checkArgument(value >= 0.0f && value <= max, "starRating is out of range [0, maxStars]");
        this.max = max;
        this.value = value;
    }

    @Override
    public boolean isRated() {
        return value != -1.0f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, 2);
        bundle.putInt(KEY_MAX, max);
        bundle.putFloat(KEY_VALUE, value);
        return bundle;
    }
}
