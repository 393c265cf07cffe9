package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Stand-in holder for a renamed class that merges Kotlin/kotlinx functions the files call as
// `Coroutines.x` (their `$default` forms are not callable from Java): each method hands on to the
// real function.
public final class Coroutines {
    private Coroutines() {
    }

    // kotlinx launch with Kotlin's default arguments: mask bit 0 = context left out
    // (EmptyCoroutineContext), bit 1 = start left out (CoroutineStart.DEFAULT).
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    // Rethrows the exception of a failed Result handed to a continuation (kotlin.ResultKt).
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The failed Result a continuation is resumed with, as the raw value state machines read (kotlin.ResultKt).
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
