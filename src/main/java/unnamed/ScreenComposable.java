package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScreenComposable {
    public static final ScreenComposable instance = new ScreenComposable();

    public final void render(g80 uiState, xy1 composer, int changed) {
        composer.Y(1565826668);
        // Adds bit 4 when uiState changed, 2 otherwise, so the skip check below sees the combined
        // flags.
        int dirty = (composer.f(uiState) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            j63.b((Function0) uiState.s, (d71) uiState.u, ue5.V(1163527043, new m01(0, uiState), composer), composer, 384);
        } else {
            com.solvarex.app.R();
        }
        // A null scope means nothing was read that needs restarting; otherwise recomposition
        // reruns render with the same arguments.
        st4 scope = composer.r();
        if (scope != null) {
            scope.d = new t9(this, uiState, changed, 5);
        }
    }
}
