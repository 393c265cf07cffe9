// Stand-in for Material's IconButton and RectangleShape as the decompiled callers name them.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonHelpers {
    /**
     * A plain string here, not a Shape like Compose's RectangleShape.
     */
    public static final Object RECTANGLE = "RectangleShape";

    private ButtonHelpers() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Widgets.iconButton(onClick, modifier, (defaults & 4) != 0 || enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
