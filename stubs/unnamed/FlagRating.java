// Stand-in for Media3's HeartRating (Media3 is not served): unrated, or rated yes/no; stored in a
// Bundle as Rating.fromBundle reads it (type 0). BinaryRating is the same with type 3.
package unnamed;

import android.os.Bundle;

public class FlagRating extends Rating {
    public static final String KEY_RATED = Integer.toString(1, 36);
    public static final String KEY_VALUE = Integer.toString(2, 36);

    public final int type;
    public final boolean rated;
    public final boolean value;

    public FlagRating() {
        this(0, false, false);
    }

    public FlagRating(boolean value) {
        this(0, true, value);
    }

    FlagRating(int type, boolean rated, boolean value) {
        this.type = type;
        this.rated = rated;
        this.value = value;
    }

    @Override
    public final boolean isRated() {
        return rated;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, type);
        bundle.putBoolean(KEY_RATED, rated);
        bundle.putBoolean(KEY_VALUE, value);
        return bundle;
    }
}
