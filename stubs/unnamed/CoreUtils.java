// Stand-in for Compose's Density(context) (Compose is not served): the display's pixels per dp and
// the font scale.
package unnamed;

import android.content.Context;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static Density density(Context context) {
        return new Density(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
