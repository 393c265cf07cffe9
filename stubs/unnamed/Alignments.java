// Stand-in for Compose's Alignment companion (Compose is not served): the alignments a layout is
// given. The decompiled callers also name them ls4.* (ls4.C: CenterVertically).
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment BOTTOM = new Alignment(Gravity.BOTTOM);
    public static final Alignment START = new Alignment(Gravity.START);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment END = new Alignment(Gravity.END);
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment CENTER_START = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final Alignment CENTER_END = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
}
