// Stand-in for Compose's rememberComposableLambda (Compose is not served): the lambda is remembered
// at this call position and takes the newest body on each recomposition, so it always sees the
// values it captured last. The decompiled callers also name it ue5.V, LambdaFactory.rememberLambda
// and ScreenComposables.composableLambda.
package unnamed;

public final class ComposableLambdas {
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
}
