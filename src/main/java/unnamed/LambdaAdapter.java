/*
 * Composable restart block that captures a receiver, four arguments and a flags value, and replays
 * one composable call when it is invoked with a composer. kind chooses the target and how the
 * arguments are cast for it. The typed constructors fix the kind and map their parameters onto the
 * generic slots, and the general constructor takes any kind with untyped arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LambdaAdapter implements Function2 {
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;
    /**
     * invoke calls, by kind: 0 ComposableLambdaImpl.k, 1 mu6.f, 2 xb0.m, 3 y64.c, 4 i63.a, any
     * other value mn6.d. The typed constructors set 5, 4 and 1, so 0, 2 and 3 come only through
     * the general constructor.
     */
    public final int kind;

    /**
     * f46 is stored in arg3 because mn6.d takes it as its second argument, ahead of arg1 and arg2.
     */
    public LambdaAdapter(h46 receiver, f46 arg3, Object arg1, Object arg2, op1 arg4, int flags) {
        kind = 5;
        this.receiver = receiver;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.flags = flags;
    }

    public LambdaAdapter(ColorScheme arg1, ak3 arg2, Shapes arg3, Typography arg4, ComposableLambdaImpl receiver, int flags) {
        kind = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.receiver = receiver;
        this.flags = flags;
    }

    /**
     * The arguments must have the runtime types that the chosen kind's branch casts them to, or
     * invoke throws ClassCastException.
     */
    public LambdaAdapter(Object receiver, Object arg1, Object arg2, Object arg3, Object arg4, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    public LambdaAdapter(EpisodeEntry receiver, Function0 arg1, Function0 arg2, EpisodeDownload arg3, String arg4, int unused, int flags) {
        kind = 1;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        int flags = this.flags;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) receiver;
                Composer composer = (Composer) composerArg;
                // Bit 0 is set after mn6.Y here, while kinds 2 to 5 set it on flags before mn6.Y.
                // E.g. flags 4 gives mn6.Y(4) | 1 here but mn6.Y(5) in the other branches.
                int changed = mn6.Y(flags) | 1;
                lambda.k(arg1, arg2, arg3, arg4, composer, changed);
                return unit;
            }
            case 1: {
                EpisodeEntry entry = (EpisodeEntry) receiver;
                Function0 firstAction = (Function0) arg1;
                Function0 secondAction = (Function0) arg2;
                EpisodeDownload download = (EpisodeDownload) arg3;
                String label = (String) arg4;
                Composer composer = (Composer) composerArg;
                // This branch passes a fixed mn6.Y(1) mask and hands flags to mu6.f as a separate
                // trailing argument.
                mu6.f(entry, firstAction, secondAction, download, label, composer, mn6.Y(1), flags);
                return unit;
            }
            case 2: {
                LibraryOptions item = (LibraryOptions) receiver;
                Function0 firstAction = (Function0) arg1;
                Function0 secondAction = (Function0) arg2;
                Function1 callback = (Function1) arg3;
                Function0 thirdAction = (Function0) arg4;
                Composer composer = (Composer) composerArg;
                xb0.m(item, firstAction, secondAction, callback, thirdAction, composer, mn6.Y(flags | 1));
                return unit;
            }
            case 3: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) receiver;
                Modifier style = (Modifier) arg1;
                Function2 firstSlot = (Function2) arg2;
                Function2 secondSlot = (Function2) arg3;
                pz2 extra = (pz2) arg4;
                Composer composer = (Composer) composerArg;
                y64.c(lambda, style, firstSlot, secondSlot, extra, composer, mn6.Y(flags | 1));
                return unit;
            }
            case 4: {
                ColorScheme first = (ColorScheme) arg1;
                ak3 second = (ak3) arg2;
                Shapes third = (Shapes) arg3;
                Typography fourth = (Typography) arg4;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) receiver;
                Composer composer = (Composer) composerArg;
                i63.a(first, second, third, fourth, lambda, composer, mn6.Y(flags | 1));
                return unit;
            }
            // Kind 5 and any unknown kind end here.
            default: {
                h46 owner = (h46) receiver;
                f46 state = (f46) arg3;
                op1 onDone = (op1) arg4;
                Composer composer = (Composer) composerArg;
                int changed = mn6.Y(flags | 1);
                mn6.d(owner, state, arg1, arg2, onDone, composer, changed);
                return unit;
            }
        }
    }
}
