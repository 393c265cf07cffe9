// Stand-in holder for the library calls CommonUtil names Builders: kotlinx's newCoroutineContext / foldCopies, and Modifier.background.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class Builders {
    private Builders() {
    }

    public static ContextElements newContext(CoroutineScope scope, CoroutineContext context) {
        return ContextElements.of(CoroutineContextKt.newCoroutineContext(scope, ContextElements.unwrap(context)));
    }

    /** The two contexts merged (copyable thread-context elements are not copied here). */
    public static ContextElements foldCopies(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return ContextElements.of(ContextElements.unwrap(original).plus(ContextElements.unwrap(appended)));
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
