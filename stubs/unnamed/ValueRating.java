// Stand-in for Media3's PercentageRating (Media3 is not served): unrated (-1) or a percentage from
// 0 to 100; stored in a Bundle as Rating.fromBundle reads it (type 1).
package unnamed;

import android.os.Bundle;

import com.google.common.base.Preconditions;

public final class ValueRating extends Rating {
    public static final String KEY_VALUE = Integer.toString(1, 36);

    public final float percent;

    public ValueRating() {
        this.percent = -1.0f;
    }

    public ValueRating(float percent) {
        Preconditions.checkArgument(percent >= 0.0f && percent <= 100.0f, "percent must be in [0, 100]");
        this.percent = percent;
    }

    @Override
    public boolean isRated() {
        return percent != -1.0f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, 1);
        bundle.putFloat(KEY_VALUE, percent);
        return bundle;
    }
}
