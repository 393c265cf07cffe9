// Stand-in holder for Material's buttons under the short name the decompiled composables use (Compose
// is not served): a = Button (with contentPadding), d = OutlinedButton; both hand on to Widgets.button
// (defaults bit 2: enabled left at its default, true).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class bx {
    private bx() {
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
