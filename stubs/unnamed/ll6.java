// Stand-in holder for Material's IconButton under the short name the decompiled composables use
// (Compose is not served): hands on to Widgets.iconButton (defaults bit 2: enabled left at its default, true).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ll6 {
    /** The default shape of a container (a plain rectangle). */
    public static final Object c = zz4.a;

    private ll6() {
    }

    /** Modifier.onGloballyPositioned(onPositioned): the stand-in lays nothing out, so it never calls back. */
    public static Modifier X(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return modifier;
    }

    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Widgets.iconButton(onClick, modifier, enabled || (defaults & 4) != 0, colors, interactionSource, content, composer, changed, defaults);
    }
}
