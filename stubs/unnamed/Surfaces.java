// Stand-in for Material's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
// content): Widgets.surface.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Function2 content, Composer composer, int changed, int defaults) {
        // Material's Surface applies shape, colors and elevations; this stub drops them.
        Widgets.surface(modifier, content, composer, changed);
    }
}
