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
}
