// Stand-in for Compose's rememberComposableLambda and a scaffold's inset-consuming modifier as the decompiled
// callers name them: the remembered lambda comes back as a ComposableLambda (wrapping ComposableLambdaImpl).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(ComposableLambdas.composableLambda(key, block, composer));
    }

    /** Modifier.onConsumedWindowInsetsChanged(block): the stand-in has no insets to consume. */
    public static Modifier modifierWith(Modifier modifier, Function1 block) {
        // Never runs block; Compose calls it when the consumed insets change.
        return modifier;
    }
}
