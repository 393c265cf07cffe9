// Stand-in for Compose's window bounds of a view (Compose is not served): the visible display frame
// of its window.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewBounds {
    private ViewBounds() {
    }

    public static Bounds boundsOf(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
