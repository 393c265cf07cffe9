// Stand-in for Compose's Alignment companion values as the media-source screens name them (Compose is
// not served): the vertical alignments of a Row and the horizontal start of a Column.
package unnamed;

import android.view.Gravity;

public final class LayoutConstants {
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final Alignment START = Alignments.START;

    private LayoutConstants() {
    }
}
