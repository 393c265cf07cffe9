// Stand-in holder for the library calls CommonUtil names Extras: Modifier.testTag, the view-model factory of the composition, kotlin.coroutines' intercepted / createCoroutineUnintercepted.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class Extras {
    private Extras() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return Modifier.testTag(modifier, tag);
    }

    public static ModelFactory resolveFactory(ModelFactory factory, Composer composer) {
        return UiUtils.resolveFactory(factory, composer);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
