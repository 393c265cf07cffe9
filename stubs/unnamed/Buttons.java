// Stand-in for material3's TextButton and Button as the settings screens name them (Compose is not
// served): Widgets.button; bit 2 of defaults leaves enabled at its default (true).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // contentPadding is dropped here; material3 Button applies it around the content.
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
