// Stand-in for Compose's DisposableEffectImpl (Compose is not served), short name kept: runs the
// effect when remembered and disposes its result when its call leaves the composition.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class i81 extends Composer.Remembered {
    private final DisposableResult result;

    public i81(Function1 effect) {
        // Runs the effect at construction, where Compose runs it in onRemembered.
        this.result = (DisposableResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void forgotten() {
        result.dispose();
    }
}
