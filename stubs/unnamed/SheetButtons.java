// Stand-in for Material's TextButton as the sheets call it (Compose is not served): Widgets.button;
// defaults bit 2 = enabled left at true.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SheetButtons {
    private SheetButtons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
