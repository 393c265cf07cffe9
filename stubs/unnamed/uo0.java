// Stand-in holder for Compose's LaunchedEffect under the short name the decompiled composables use
// (Compose is not served): hands on to Effects.launchedEffect.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class uo0 {
    private uo0() {
    }

    public static void d(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }
}
