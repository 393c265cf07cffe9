// Stand-in for Compose's effects as the decompiled callers name them (Effects): rememberCoroutineScope,
// LaunchedEffect, DisposableEffect; also holds the cached Filled.DragHandle icon (dragHandleIcon).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectHelpers {
    public static ThemeState dragHandleIcon;

    private EffectHelpers() {
    }

    public static ScopeHandle createScope(Composer composer) {
        return new ScopeHandle(Effects.rememberScope(composer));
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
