// Stand-in for Compose's rememberComposableLambda (Compose is not served): the lambda is remembered
// at this call position and takes the newest body on each recomposition, so it always sees the
// values it captured last. The decompiled callers also name it ue5.V, LambdaFactory.rememberLambda
// and ScreenComposables.composableLambda.
package unnamed;

public final class ComposableLambdas {
    // rememberComposableLambda as SampleComponents names it.
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ComposableLambdaImpl(block, true, key);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) remembered;
        lambda.update(block);
        return lambda;
    }

    /** The sheets' name for composableLambda. */
    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** Runs animated content in its scope (AnimatedContent's content call). */
    public static void content(Object scope, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(scope, composer, changed);
    }
}
