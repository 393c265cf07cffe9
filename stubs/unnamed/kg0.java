// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback (androidx.core is not served):
// l = onPrepare, n = onStart, m = onProgress, k = onEnd; dispatchMode 0 = DISPATCH_MODE_STOP,
// 1 = DISPATCH_MODE_CONTINUE_ON_SUBTREE.
package unnamed;

import java.util.List;

public abstract class kg0 {
    public final int dispatchMode;

    public kg0(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void l(pg6 animation) {
    }

    public l73 n(pg6 animation, l73 bounds) {
        return bounds;
    }

    public abstract jh6 m(jh6 insets, List runningAnimations);

    public void k(pg6 animation) {
    }
}
