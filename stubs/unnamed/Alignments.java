// Stand-in for Compose's Alignment companion (Compose is not served): the alignments a layout is
// given. The decompiled callers also name them ls4.* (ls4.C: CenterVertically).
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final Alignment BOTTOM = new Alignment(Gravity.BOTTOM);
    public static final Alignment START = new Alignment(Gravity.START);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment END = new Alignment(Gravity.END);
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final BoxAlignment CENTER_START = new BoxAlignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final BoxAlignment CENTER_END = new BoxAlignment(Gravity.CENTER_VERTICAL | Gravity.END);
    // Alignment.Top / CenterVertically (vertical), Center, Start as SampleComponents names them.
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final Alignment center = CENTER;
    public static final Alignment start = START;
}
