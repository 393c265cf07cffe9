// Stand-in for Compose's FocusOwner (Compose is not served): moves focus among the views of a
// ComposeView, forward (1) or backward (2), as Android's focus search finds them.
package unnamed;

import android.view.View;

public final class FocusController {
    private final ComposeView root;

    public FocusController(ComposeView root) {
        this.root = root;
    }

    public boolean moveFocus(int direction, boolean force) {
        View focused = root.findFocus();
        if (focused == null) {
            return root.requestFocus();
        }
        View next = focused.focusSearch(direction == 2 ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD);
        return next != null && next.requestFocus();
    }
}
