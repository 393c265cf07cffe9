// Stand-in for Compose's tween and rememberSaveable as the player screen names them (Compose is
// not served). The coroutine functions the decompiler also put under this name are kotlinx's
// (DECISIONS-coro.md: CoroutineUtils.launch -> Coroutines.launch, cancel / createScope -> kotlinx).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** kotlinx's launch (Coroutines.launch: mask bit 0 = context defaulted, bit 1 = start defaulted). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }

    /** tween(durationMillis, easing = easing); mask bit 1 = delay left at 0. */
    public static TweenSpec tween(int durationMillis, int mask, CubicBezierEasing easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }

    /** rememberSaveable(*inputs, init): made by init on first composition and kept at this call position. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        // Unlike Compose's rememberSaveable, inputs are ignored and the value is not restored
        // after recreation.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
