/*
 * Turns fling gestures into focus moves on the host's compose view, unless the owner is disabled.
 * Orientation 1 reacts to horizontal flings and orientation 2 to vertical ones. A positive
 * velocity on that axis maps to direction 1 and a negative or zero one to direction 2. Every
 * callback returns true, so the detector treats each event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final FlingNavigation owner;

    public FlingGestureListener(FlingNavigation owner) {
        this.owner = owner;
    }

    public final void onLongPress(MotionEvent motionEvent) {
    }

    public final void onShowPress(MotionEvent motionEvent) {
    }

    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (!this.owner.disabled) {
            int orientation = this.owner.orientation;
            if (orientation == 1) {
                // Moves focus only when the horizontal velocity is larger in magnitude than the
                // vertical one. Example: f=1200 and f2=-300 give direction 1.
                if (Math.abs(f) > Math.abs(f2)) {
                    int direction = f > 0.0f ? 1 : 2;
                    ((FocusController) ((ComposeOwnerHost) this.owner.host).composeView.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(f2) > Math.abs(f)) {
                int direction = f2 > 0.0f ? 1 : 2;
                ((FocusController) ((ComposeOwnerHost) this.owner.host).composeView.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }
}
