/*
 * Renders the dialog screen state through j63.b, or skips via R when O declines, then gives the
 * restart scope a lambda that reruns render with the same state and changed | 1 passed through
 * mn6.Y.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenComposable {
    public static final ScreenComposable instance = new ScreenComposable();

    public final void render(DialogScreenState uiState, Composer composer, int changed) {
        composer.Y(1565826668);
        int dirty = (composer.f(uiState) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            j63.b((Function0) uiState.s, (d71) uiState.u, ue5.V(1163527043, new m01(0, uiState), composer), composer, 384);
        } else {
            composer.R();
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = (c, f) -> { render(uiState, (Composer) c, mn6.Y(changed | 1)); return Unit.INSTANCE; };
        }
    }
}
