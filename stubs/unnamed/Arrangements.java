// Stand-in for Compose's Arrangement object (Compose is not served). The decompiled callers also name
// them ml.* (ml.a, ml.c).
package unnamed;

import android.view.Gravity;

public final class Arrangements {
    public static final Arrangement START = new Arrangement(Gravity.START);
    public static final Arrangement END = new Arrangement(Gravity.END);
    public static final Arrangement TOP = new Arrangement(Gravity.TOP);
    public static final Arrangement BOTTOM = new Arrangement(Gravity.BOTTOM);
    public static final Arrangement CENTER = new Arrangement(Gravity.CENTER);
    /** SpaceBetween / SpaceAround / SpaceEvenly / spacedBy: children packed at the start. */
    public static final Arrangement SPACED = new Arrangement(Gravity.NO_GRAVITY);
    // Arrangement.Top as SampleComponents names it.
    public static final Arrangement top = TOP;
    // Arrangement.Start as the first commit's HorizontalArrangement: children side by side from the start.
    public static final HorizontalArrangement start = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        // Left to right even in RTL, unlike Compose's Start.
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    };
}
