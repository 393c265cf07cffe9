// Stand-in for Compose helpers the decompiled callers merge: Spacer, collectAsState, boundsInWindow; also
// holds the cached Filled.CloudOff icon (cloudOffIcon).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class UiFunctions {
    public static ThemeState cloudOffIcon;

    private UiFunctions() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static StateValue collectAsState(Flow flow, Composer composer) {
        return new StateValue(Effects.collectAsState(flow, composer));
    }

    /** The layout's bounds in the window (the stand-in's coordinates are a point). */
    public static Bounds boundsInWindow(Coordinates coordinates) {
        return new Bounds(coordinates.x, coordinates.y, coordinates.x, coordinates.y);
    }
}
