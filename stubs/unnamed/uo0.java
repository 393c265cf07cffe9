// Stand-in holder for Compose's LaunchedEffect under the short name the decompiled composables use
// (Compose is not served): hands on to Effects.launchedEffect.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class uo0 {
    private uo0() {
    }

    public static void d(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** DisposableEffect(keys...) { effect } (SwitchLambda's lazy-layout prefetch): restarted when a key changes. */
    public static void c(Object[] keys, Function1 effect, Composer composer) {
        Effects.disposableEffect(java.util.Arrays.asList(keys), effect, composer);
    }

    /** LaunchedEffect(key1, key2) { block } (the text field's cursor). */
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(block, composer, java.util.Arrays.asList(key1, key2));
    }

    private static ImageVector search;

    /** Icons.Filled.Search, built once. */
    public static ImageVector y() {
        if (search == null) {
            tb2 builder = new tb2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            e24 path = new e24(0);
            path.n(15.5f, 14.0f);
            path.l(20.49f, 19.0f);
            path.l(19.0f, 20.49f);
            path.l(14.0f, 15.5f);
            path.f();
            path.n(9.5f, 14.0f);
            path.g(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
            path.g(5.0f, 7.01f, 7.01f, 5.0f, 9.5f, 5.0f);
            path.g(11.99f, 5.0f, 14.0f, 7.01f, 14.0f, 9.5f);
            path.g(14.0f, 11.99f, 11.99f, 14.0f, 9.5f, 14.0f);
            path.f();
            tb2.a(builder, path.a, 0, new SolidBrush(ColorValues.BLACK));
            search = builder.b();
        }
        return search;
    }

    /** rememberCoroutineScope(): the composition's scope. */
    public static ts0 r(Composer composer) {
        return new ts0(Effects.rememberScope(composer));
    }

    /** DisposableEffect(key) { effect }. */
    public static void a(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
