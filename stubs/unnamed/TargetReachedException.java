// Stand-in for Compose's ItemFoundInScroll (Compose is not served): ends an animated scroll once the
// target item is visible, with the item's offset and the animation's state.
package unnamed;

import java.util.concurrent.CancellationException;

public final class TargetReachedException extends CancellationException {
    public final int itemOffset;
    public final AnimState previousAnimation;

    public TargetReachedException(int itemOffset, AnimState previousAnimation) {
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
