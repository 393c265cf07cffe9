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
        // contentPadding is dropped in a and h, while Material's buttons pad their content by it.
        Widgets.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, null, content, composer, changed, defaults);
    }

    /** A tinted action (FilledTonalButton) of a grid cell: "Play all". */
    public static void f(long tint, Function0 onClick, Composer composer, int changed) {
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, "playlist_play_all"), true, null, null, null,
                (Function3) (scope, c, ch) -> {
                    Widgets.text("Play all", EmptyModifier.INSTANCE, tint, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, 0);
    }
}
