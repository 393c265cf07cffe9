// Stand-in holder for the library calls CommonUtil names Misc: Media3's Log.w and a keyed side effect (DisposableEffect-like: runs when its keys change).
package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Misc {
    private Misc() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void keyedEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer, int changed) {
        List keys = Arrays.asList(key1, key2, key3);
        Object last = composer.rememberedValue();
        if (!keys.equals(last)) {
            composer.updateRememberedValue(keys);
            // Unlike DisposableEffect, the previous effect is never disposed.
            effect.invoke(null);
        }
    }
}
