/*
 * Acts as a composable body taking a Composer and an int flag word. When the composer's check on
 * the flag bits passes, it wraps fallback and scope in a composable lambda, reads a duration from
 * Defaults.DEFAULT_DURATION, and passes both to TransitionRunner.run with the stored functions,
 * converter and delays. Otherwise it skips the group. Both paths return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposedFlow implements Function2 {
    public final Function2 primary;
    public final Function2 secondary;
    public final Converter converter;
    public final long delayA;
    public final long delayB;
    public final long delayC;
    public final long delayD;
    public final Function2 fallback;
    public final ComposableLambda scope;

    public ComposedFlow(Function2 primary, Function2 secondary, Converter converter, long delayA, long delayB, long delayC, long delayD, Function2 fallback, ComposableLambda scope) {
        this.primary = primary;
        this.secondary = secondary;
        this.converter = converter;
        this.delayA = delayA;
        this.delayB = delayB;
        this.delayC = delayC;
        this.delayD = delayD;
        this.fallback = fallback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object compose, Object id) {
        Composer composer = (Composer) compose;
        int cid = ((Number) id).intValue();
        // Low bits of the flags tell whether this group has to be recomposed
        if (composer.shouldExecute(cid & 1, (cid & 3) != 2)) {
            ComposableLambdaImpl cl = ComposableLambdas.composableLambda(1367541877, new DialogButtonsLambda(fallback, scope, 1), composer);
            long deq = Durations.of(Defaults.DEFAULT_DURATION, composer);
            // The computed duration is placed between delayA and delayB, so delayB, delayC and
            // delayD each sit one slot later in the argument list than their field order suggests.
            TransitionRunner.run(cl, null, primary, secondary, converter, delayA, deq, delayB, delayC, delayD, composer, 6);
        } else {
            // Nothing is built or run on this path; the composer just moves past this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
